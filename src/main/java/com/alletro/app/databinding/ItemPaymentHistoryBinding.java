/*
 * Holds typed references to the eight views of the item_payment_history layout and three bindable
 * variables: a PaymentsViewModel, a position and a PaymentHistoryModel, whose setters a subclass
 * implements. Views are created by the inflate methods or taken from an existing view by the bind
 * methods, and each path ends in ViewDataBinding with the id of this layout. The getters return
 * the protected fields that the subclass setters assign.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.PaymentHistoryModel;
import com.alletro.app.presentation.ui.main.payment.PaymentsViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final View decoratorBottom;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final LinearLayout paymentsContainer;

  @NonNull
  public final ImageView receipt;

  @NonNull
  public final TextView status;

  /**
   * Filled from slot 0, the root view handed to mapBindings by the subclass.
   */
  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  @Bindable
  protected PaymentsViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PaymentHistoryModel mModel;

  /**
   * Stores each view in its final field; _localFieldCount goes to ViewDataBinding and is 0 from
   * the subclass.
   */
  protected ItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView date, View decoratorBottom, TextView paymentAmount,
      LinearLayout paymentsContainer, ImageView receipt, TextView status,
      ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.decoratorBottom = decoratorBottom;
    this.paymentAmount = paymentAmount;
    this.paymentsContainer = paymentsContainer;
    this.receipt = receipt;
    this.status = status;
    this.unconnectedPersonalAccountRoot = unconnectedPersonalAccountRoot;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable PaymentHistoryModel model);

  @Nullable
  public PaymentHistoryModel getModel() {
    return mModel;
  }

  /**
   * Takes the default binding component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and its root layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_payment_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_payment_history, using the default component.
   */
  public static ItemPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ItemPaymentHistoryBinding)bind(component, view, R.layout.item_payment_history);
  }
}
