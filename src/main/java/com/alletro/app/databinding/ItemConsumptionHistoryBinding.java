/*
 * Holds the views of the item_consumption_history layout with three bindable values: a view model,
 * a position and a ConsumptionHistory model. A subclass implements the setters. Static inflate
 * overloads build the layout and binding together, while bind overloads attach a binding to an
 * existing view. All of them end in a ViewDataBinding call with the item_consumption_history
 * layout id. Getters return the stored fields as last set, without waiting for a rebind.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.ConsumptionHistory;
import com.alletro.app.presentation.ui.main.readings.ConsumptionHistoryViewModel;

public abstract class ItemConsumptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout download;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final TableLayout table;

  /**
   * The implementing class reads this when download is clicked, not during binding.
   */
  @Bindable
  protected ConsumptionHistoryViewModel mViewModel;

  /**
   * The implementing setter only stores this value, so it affects no view.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Passed to the view model on a download click; the implementing class writes none of its data
   * into informationText or table.
   */
  @Bindable
  protected ConsumptionHistory mModel;

  /**
   * Views arrive after the subclass has located them; _localFieldCount is the number of observable
   * fields the base class tracks, 0 in the implementing class.
   */
  protected ItemConsumptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout download, TextView informationText,
      ConstraintLayout placementRoot, TableLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.informationText = informationText;
    this.placementRoot = placementRoot;
    this.table = table;
  }

  public abstract void setViewModel(@Nullable ConsumptionHistoryViewModel viewModel);

  @Nullable
  public ConsumptionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable ConsumptionHistory model);

  @Nullable
  public ConsumptionHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // item is added to root.
    return ViewDataBinding.<ItemConsumptionHistoryBinding>inflateInternal(inflater, R.layout.item_consumption_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionHistoryBinding>inflateInternal(inflater, R.layout.item_consumption_history, null, false, component);
  }

  public static ItemConsumptionHistoryBinding bind(@NonNull View view) {
    // Attaches a binding to an item view inflated earlier, for example one reused by a list,
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast.
    return (ItemConsumptionHistoryBinding)bind(component, view, R.layout.item_consumption_history);
  }
}
