/*
 * Abstract data-binding base for a payment-history card: it holds the card's views as final fields
 * and three bindable variables. These are a PaymentsViewModel, an Integer position and a
 * PaymentHistoryModel, read through getters and written through abstract setters that a subclass
 * implements. Every static inflate and bind method reaches the same layout,
 * item_payment_history_new, through ViewDataBinding's inflateInternal or bind. The non-deprecated
 * forms supply DataBindingUtil's default component.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemPaymentHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final ImageView receipt;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  /**
   * The three variables are protected so the concrete binding can assign them directly; the
   * getters return whatever was last set, and null before any setter call.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PaymentHistoryModel mModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its set of observed local fields
   * from it.
   */
  protected ItemPaymentHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView date, TextView paymentAmount, TextView placementName,
      ImageView receipt, TextView receiptNumber, TextView status,
      ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.paymentAmount = paymentAmount;
    this.placementName = placementName;
    this.receipt = receipt;
    this.receiptNumber = receiptNumber;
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

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the inflated root is neither attached
    // nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component are deprecated; each passes the component through to
    // inflateInternal along with this class's layout id.
    return ViewDataBinding.<ItemPaymentHistoryNewBinding>inflateInternal(inflater, R.layout.item_payment_history_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryNewBinding>inflateInternal(inflater, R.layout.item_payment_history_new, null, false, component);
  }

  public static ItemPaymentHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id, so the cast holds only for a view inflated from
    // item_payment_history_new.
    return (ItemPaymentHistoryNewBinding)bind(component, view, R.layout.item_payment_history_new);
  }
}
