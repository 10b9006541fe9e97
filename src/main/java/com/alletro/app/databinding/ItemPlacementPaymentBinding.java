/*
 * Describes one row of the placement payment list: it keeps final references to the row's views,
 * holds three bindable variables (a PaymentPlacementViewModel, a row position and an Invoice) and
 * offers static factories that inflate the item_placement_payment layout or wrap a view already
 * inflated from it. Callers get an instance through inflate or bind, then push data through the
 * abstract setters, which the implementation in this package defines. The getters return whatever
 * the setters last stored and stay null until a setter runs. Each view field is assigned once in
 * the constructor and never changes.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.Invoice;
import com.alletro.app.presentation.ui.main.payment.PaymentPlacementViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemPlacementPaymentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group switches visibility for all the views it references at once;
   * balanceGroup, openGroup and penaltyGroup are the three groups in this row.
   */
  @NonNull
  public final Group balanceGroup;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final Group openGroup;

  @NonNull
  public final Group penaltyGroup;

  @NonNull
  public final TextInputLayout penaltyPaymentContainer;

  @NonNull
  public final TextInputEditText penaltyPaymentValue;

  @NonNull
  public final TextView penaltyPercent;

  @NonNull
  public final TextView penaltyTxt;

  @NonNull
  public final TextView penaltyValue;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final CheckBox selectedPayment;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView supplier;

  /**
   * Protected so the implementation's setters can assign them directly; all three start null.
   */
  @Bindable
  protected PaymentPlacementViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Invoice mModel;

  /**
   * Takes the views already located by the subclass from the inflated layout; _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass passes zero.
   */
  protected ItemPlacementPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group balanceGroup, TextView balanceTxt, TextView balanceValue, Group openGroup,
      Group penaltyGroup, TextInputLayout penaltyPaymentContainer,
      TextInputEditText penaltyPaymentValue, TextView penaltyPercent, TextView penaltyTxt,
      TextView penaltyValue, ConstraintLayout placementRoot, CheckBox selectedPayment,
      TextView service, TextView supplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceGroup = balanceGroup;
    this.balanceTxt = balanceTxt;
    this.balanceValue = balanceValue;
    this.openGroup = openGroup;
    this.penaltyGroup = penaltyGroup;
    this.penaltyPaymentContainer = penaltyPaymentContainer;
    this.penaltyPaymentValue = penaltyPaymentValue;
    this.penaltyPercent = penaltyPercent;
    this.penaltyTxt = penaltyTxt;
    this.penaltyValue = penaltyValue;
    this.placementRoot = placementRoot;
    this.selectedPayment = selectedPayment;
    this.service = service;
    this.supplier = supplier;
  }

  /**
   * Abstract so the implementation decides whether a change schedules a rebind; in the
   * implementation shown, only setModel does, while this setter and setPosition only store their
   * value.
   */
  public abstract void setViewModel(@Nullable PaymentPlacementViewModel viewModel);

  @Nullable
  public PaymentPlacementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Invoice model);

  @Nullable
  public Invoice getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemPlacementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the binding library build the binding that matches
   * item_placement_payment; the result is already of this type.
   */
  @NonNull
  @Deprecated
  public static ItemPlacementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementPaymentBinding>inflateInternal(inflater, R.layout.item_placement_payment, root, attachToRoot, component);
  }

  /**
   * The row is inflated with a null root and attachToRoot false, so it has no parent until a
   * caller adds it.
   */
  @NonNull
  public static ItemPlacementPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementPaymentBinding>inflateInternal(inflater, R.layout.item_placement_payment, null, false, component);
  }

  /**
   * The result is cast to this type, so the view is expected to come from item_placement_payment.
   */
  public static ItemPlacementPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacementPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlacementPaymentBinding)bind(component, view, R.layout.item_placement_payment);
  }
}
