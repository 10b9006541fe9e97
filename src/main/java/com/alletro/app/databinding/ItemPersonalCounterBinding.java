/*
 * Declares the typed handle for the item_personal_counter layout. It exposes its views as public
 * final fields and holds three bindable variables: a list view model, an item position and a
 * PlacementMeter. Static factories either inflate the layout or bind a view that already exists.
 * The abstract setters are left to a concrete subclass, which stores each value in the protected
 * fields that the getters here simply return.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPersonalCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumptionText;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final FrameLayout history;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageService;

  @NonNull
  public final TextView lastValue;

  @NonNull
  public final TextView lastValueText;

  @NonNull
  public final TextView previosValue;

  @NonNull
  public final TextView previosValueText;

  @NonNull
  public final ConstraintLayout transmissionReadingContainer;

  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  /**
   * Holds the value last passed to setViewModel. It is null until a caller sets it, and the getter
   * returns exactly this field.
   */
  @Bindable
  protected TransmissionReadingListViewModel mViewModel;

  /**
   * Holds the value last passed to setPosition. Nothing in this class reads it apart from the
   * getter.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PlacementMeter mModel;

  /**
   * Each view is received already resolved and only stored, so every field is final and fixed for
   * the binding's lifetime. The local field count is passed straight to ViewDataBinding.
   */
  protected ItemPersonalCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consumptionText, TextView consumptionValue, MaterialCardView content,
      TextView counterName, FrameLayout history, ImageView image, ImageView imageService,
      TextView lastValue, TextView lastValueText, TextView previosValue, TextView previosValueText,
      ConstraintLayout transmissionReadingContainer, ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionText = consumptionText;
    this.consumptionValue = consumptionValue;
    this.content = content;
    this.counterName = counterName;
    this.history = history;
    this.image = image;
    this.imageService = imageService;
    this.lastValue = lastValue;
    this.lastValueText = lastValueText;
    this.previosValue = previosValue;
    this.previosValueText = previosValueText;
    this.transmissionReadingContainer = transmissionReadingContainer;
    this.unconnectedPersonalAccountRoot = unconnectedPersonalAccountRoot;
  }

  /**
   * The subclass decides whether setting this variable schedules a view refresh. The two setters
   * that follow leave the same choice to it.
   */
  public abstract void setViewModel(@Nullable TransmissionReadingListViewModel viewModel);

  @Nullable
  public TransmissionReadingListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable PlacementMeter Model);

  @Nullable
  public PlacementMeter getModel() {
    return mModel;
  }

  /**
   * Resolves the default binding component and forwards to the four-argument overload, passing
   * root and attachToRoot through unchanged.
   */
  @NonNull
  public static ItemPersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_personal_counter through ViewDataBinding.inflateInternal and returns
    // the binding as this type.
    return ViewDataBinding.<ItemPersonalCounterBinding>inflateInternal(inflater, R.layout.item_personal_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload below.
   */
  @NonNull
  public static ItemPersonalCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the new view hierarchy is returned detached.
    return ViewDataBinding.<ItemPersonalCounterBinding>inflateInternal(inflater, R.layout.item_personal_counter, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere instead of inflating a new one, using the default component.
   */
  public static ItemPersonalCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_personal_counter layout id, then casts the result to this type.
    return (ItemPersonalCounterBinding)bind(component, view, R.layout.item_personal_counter);
  }
}
