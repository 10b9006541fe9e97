/*
 * Data-binding base for the fragment_consumption_history layout, exposing only its RecyclerView as
 * container. The inflate and bind overloads hand the layout id to ViewDataBinding's
 * inflateInternal and bind, supplying DataBindingUtil.getDefaultComponent() when the caller gives
 * no component. The result is cast to this abstract type.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.app.R;

public abstract class FragmentConsumptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView container;

  /**
   * The local field count and binding component go straight to ViewDataBinding; this class keeps
   * only the container reference.
   */
  protected FragmentConsumptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_consumption_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree has no parent and is not attached.
    return ViewDataBinding.<FragmentConsumptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_consumption_history, null, false, component);
  }

  public static FragmentConsumptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding builds for this layout id being of this
    // type.
    return (FragmentConsumptionHistoryBinding)bind(component, view, R.layout.fragment_consumption_history);
  }
}
