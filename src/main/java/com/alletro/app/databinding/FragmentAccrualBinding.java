/*
 * Declares the data-binding base for the fragment_accrual layout, exposing its twelve views as
 * final fields. Unlike the plain view bindings, it extends ViewDataBinding and is abstract, so
 * instances come from the data binding library. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_accrual, and every bind overload into
 * ViewDataBinding.bind with the same layout id. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.app.R;

public abstract class FragmentAccrualBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView dateLastPayment;

  @NonNull
  public final TextView dateLastPaymentValue;

  @NonNull
  public final CardView descInfoLayout;

  @NonNull
  public final TextView descInfoTextView;

  @NonNull
  public final TextView lastPayment;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final TextView penaltyValue;

  @NonNull
  public final TextView sumLastPayment;

  @NonNull
  public final TextView sumLastPaymentValue;

  /**
   * Subclasses pass the binding component, root view and local field count through to
   * ViewDataBinding, then the twelve views already found in the layout.
   */
  protected FragmentAccrualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceValue, RecyclerView container, TextView dateLastPayment,
      TextView dateLastPaymentValue, CardView descInfoLayout, TextView descInfoTextView,
      TextView lastPayment, TextView penalty, TextView penaltyValue, TextView sumLastPayment,
      TextView sumLastPaymentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceValue = balanceValue;
    this.container = container;
    this.dateLastPayment = dateLastPayment;
    this.dateLastPaymentValue = dateLastPaymentValue;
    this.descInfoLayout = descInfoLayout;
    this.descInfoTextView = descInfoTextView;
    this.lastPayment = lastPayment;
    this.penalty = penalty;
    this.penaltyValue = penaltyValue;
    this.sumLastPayment = sumLastPayment;
    this.sumLastPaymentValue = sumLastPaymentValue;
  }

  @NonNull
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for that layout cast to this type.
    return ViewDataBinding.<FragmentAccrualBinding>inflateInternal(inflater, R.layout.fragment_accrual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentAccrualBinding>inflateInternal(inflater, R.layout.fragment_accrual, null, false, component);
  }

  public static FragmentAccrualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccrualBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id; the cast relies
    // on that layout id mapping to a FragmentAccrualBinding.
    return (FragmentAccrualBinding)bind(component, view, R.layout.fragment_accrual);
  }
}
