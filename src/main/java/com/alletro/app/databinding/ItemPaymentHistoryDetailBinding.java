/*
 * Holds typed references to the six views of the item_payment_history_detail layout, among them a
 * service name and an amount text. It also holds bindable PaymentsViewModel, position and
 * PaymentHistoryModel variables whose setters a subclass supplies. The inflate methods create the
 * layout and the bind methods adopt an existing view; both hand the layout id to ViewDataBinding,
 * which returns the binding. Getters return the fields the subclass setters write.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemPaymentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final LinearLayout paymentsContainer;

  @NonNull
  public final TextView serviceName;

  /**
   * Slot 0 of the mapped views, the root handed to mapBindings.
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
   * Assigns each final view field once; _localFieldCount is forwarded to ViewDataBinding, and the
   * subclass sends 0.
   */
  protected ItemPaymentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView content, View decorator, TextView paymentAmount,
      LinearLayout paymentsContainer, TextView serviceName,
      ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.decorator = decorator;
    this.paymentAmount = paymentAmount;
    this.paymentsContainer = paymentsContainer;
    this.serviceName = serviceName;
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
   * Uses the default binding component and lets attachToRoot decide whether the row joins root.
   */
  @NonNull
  public static ItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with a caller-chosen component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.item_payment_history_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is not attached and its root layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static ItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.item_payment_history_detail, null, false, component);
  }

  /**
   * Adopts a view already inflated from item_payment_history_detail, with the default component.
   */
  public static ItemPaymentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's binding is of this layout.
   */
  @Deprecated
  public static ItemPaymentHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPaymentHistoryDetailBinding)bind(component, view, R.layout.item_payment_history_detail);
  }
}
