/*
 * Holds typed references to the twelve views of the item_meter_accrual layout and three bindable
 * variables: a view model, a position and a meter model. Their setters are left abstract for a
 * subclass to implement. The static inflate methods create the layout and the bind methods wrap a
 * view that already exists; each of them ends in ViewDataBinding, which returns the binding object
 * for that layout. The getters only return the protected fields that those setters write.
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
import com.alletro.app.data.model.PlacementMeter;
import com.alletro.app.presentation.ui.main.readings.AccrualViewModel;

public abstract class ItemMeterAccrualBinding extends ViewDataBinding {
  @NonNull
  public final TextView accrual;

  @NonNull
  public final TextView accrualValue;

  @NonNull
  public final ImageView history;

  @NonNull
  public final TextView lastAccrual;

  @NonNull
  public final TextView lastAccrualValue;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastDateValue;

  @NonNull
  public final ConstraintLayout meterAccrualRoot;

  @NonNull
  public final TextView meterName;

  @NonNull
  public final TextView prevAccrual;

  @NonNull
  public final TextView prevAccrualValue;

  @NonNull
  public final TextView serial;

  /**
   * Written by the subclass setter and read by the subclass when the history icon is clicked, not
   * while values are bound.
   */
  @Bindable
  protected AccrualViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PlacementMeter mModel;

  /**
   * Each view argument is stored once in a final field; _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  protected ItemMeterAccrualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accrual, TextView accrualValue, ImageView history, TextView lastAccrual,
      TextView lastAccrualValue, TextView lastDate, TextView lastDateValue,
      ConstraintLayout meterAccrualRoot, TextView meterName, TextView prevAccrual,
      TextView prevAccrualValue, TextView serial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accrual = accrual;
    this.accrualValue = accrualValue;
    this.history = history;
    this.lastAccrual = lastAccrual;
    this.lastAccrualValue = lastAccrualValue;
    this.lastDate = lastDate;
    this.lastDateValue = lastDateValue;
    this.meterAccrualRoot = meterAccrualRoot;
    this.meterName = meterName;
    this.prevAccrual = prevAccrual;
    this.prevAccrualValue = prevAccrualValue;
    this.serial = serial;
  }

  public abstract void setViewModel(@Nullable AccrualViewModel viewModel);

  @Nullable
  public AccrualViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable PlacementMeter model);

  @Nullable
  public PlacementMeter getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is also added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static ItemMeterAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id and the caller's component, which may be null, to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ItemMeterAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeterAccrualBinding>inflateInternal(inflater, R.layout.item_meter_accrual, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters of the root view are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemMeterAccrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeterAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeterAccrualBinding>inflateInternal(inflater, R.layout.item_meter_accrual, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_meter_accrual instead of inflating a new one.
   */
  public static ItemMeterAccrualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterAccrualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (ItemMeterAccrualBinding)bind(component, view, R.layout.item_meter_accrual);
  }
}
