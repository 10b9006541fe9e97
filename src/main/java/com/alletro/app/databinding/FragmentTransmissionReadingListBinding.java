/*
 * Declares the data-binding type for the transmission reading list layout, with five child views
 * fixed at construction and a bindable Placement model whose setter is left to a subclass. Every
 * inflate and bind factory resolves through ViewDataBinding using the
 * fragment_transmission_reading_list layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.app.R;
import com.alletro.app.data.model.Placement;

public abstract class FragmentTransmissionReadingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View decorator;

  @NonNull
  public final RecyclerView meterContainer;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final Spinner placementSelector;

  /**
   * Holds the last value given to setModel. getModel returns it, so it may be null.
   */
  @Bindable
  protected Placement mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The child
   * views are assigned once and never change.
   */
  protected FragmentTransmissionReadingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, View decorator, RecyclerView meterContainer,
      ConstraintLayout placementRoot, Spinner placementSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.decorator = decorator;
    this.meterContainer = meterContainer;
    this.placementRoot = placementRoot;
    this.placementSelector = placementSelector;
  }

  /**
   * The subclass decides whether setting the model also marks the binding dirty or triggers a
   * rebind.
   */
  public abstract void setModel(@Nullable Placement model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTransmissionReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransmissionReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentTransmissionReadingListBinding>inflateInternal(inflater, R.layout.fragment_transmission_reading_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransmissionReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransmissionReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached tree.
    return ViewDataBinding.<FragmentTransmissionReadingListBinding>inflateInternal(inflater, R.layout.fragment_transmission_reading_list, null, false, component);
  }

  @NonNull
  public static FragmentTransmissionReadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransmissionReadingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_transmission_reading_list. A view from
    // another layout gives a binding of a different type, and the cast would throw.
    return (FragmentTransmissionReadingListBinding)bind(component, view, R.layout.fragment_transmission_reading_list);
  }
}
