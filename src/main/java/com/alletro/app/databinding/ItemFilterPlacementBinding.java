/*
 * Declares the data-binding contract for the item_filter_placement layout: the checkbox and root
 * views it exposes, and three bindable variables: a PlacementFilterViewModel, a position and a
 * Placement model. The setters are abstract and implemented by the generated subclass, which
 * decides which variables trigger a rebind. The static inflate and bind methods all go through
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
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
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.payment.PlacementFilterViewModel;

public abstract class ItemFilterPlacementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final ConstraintLayout placementRoot;

  /**
   * Read back through the getters below; only the subclass setters write these fields.
   */
  @Bindable
  protected PlacementFilterViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Placement mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ItemFilterPlacementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, ConstraintLayout placementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.placementRoot = placementRoot;
  }

  public abstract void setViewModel(@Nullable PlacementFilterViewModel viewModel);

  @Nullable
  public PlacementFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Placement model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding created for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterPlacementBinding>inflateInternal(inflater, R.layout.item_filter_placement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemFilterPlacementBinding>inflateInternal(inflater, R.layout.item_filter_placement, null, false, component);
  }

  public static ItemFilterPlacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPlacementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_filter_placement; ViewDataBinding.bind looks up the binding for
    // that layout ID, and the result is cast to this type.
    return (ItemFilterPlacementBinding)bind(component, view, R.layout.item_filter_placement);
  }
}
