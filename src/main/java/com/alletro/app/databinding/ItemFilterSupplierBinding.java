/*
 * Declares the data-binding contract for the item_filter_supplier layout: a checkbox, a root view
 * named placementRoot, and bindable variables for a PaymentsViewModel, a position and a
 * SupplierOld model. The generated subclass implements the abstract setters. Each static factory
 * passes this layout's ID to ViewDataBinding, using DataBindingUtil's default component when none
 * is supplied.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.SupplierOld;
import com.alletro.app.presentation.ui.main.payment.PaymentsViewModel;

public abstract class ItemFilterSupplierBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final ConstraintLayout placementRoot;

  /**
   * These fields are set by the subclass setters; the getters return them unchanged.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SupplierOld mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ItemFilterSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, ConstraintLayout placementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.placementRoot = placementRoot;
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

  public abstract void setModel(@Nullable SupplierOld model);

  @Nullable
  public SupplierOld getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_supplier and returns its binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFilterSupplierBinding>inflateInternal(inflater, R.layout.item_filter_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemFilterSupplierBinding>inflateInternal(inflater, R.layout.item_filter_supplier, null, false, component);
  }

  public static ItemFilterSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_filter_supplier, since the binding is found by that
    // layout ID and then cast.
    return (ItemFilterSupplierBinding)bind(component, view, R.layout.item_filter_supplier);
  }
}
