/*
 * Binding base for a placement selector row: it keeps the row's image, name and address views, a
 * barrier and the root, and holds three bindable variables, a WelcomeViewModel, a position and a
 * Placement. Callers get an instance by inflating item_placement_selector or binding an existing
 * view, then set variables through the abstract setters defined by the implementation in this
 * package. The getters return the last stored value, or null before any set.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPlacementSelectorBinding extends ViewDataBinding {
  /**
   * A Barrier shows no content; it gives other views an edge at the far side of the views it
   * references.
   */
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final TextView addressRoom;

  @NonNull
  public final CircleImageView placementImage;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final ConstraintLayout placementRoot;

  /**
   * Protected so the implementation's setters can assign them directly; all three start null.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Placement mModel;

  /**
   * Receives the views the subclass located; _localFieldCount counts observable fields, and the
   * subclass passes zero.
   */
  protected ItemPlacementSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBarrier, TextView addressRoom, CircleImageView placementImage,
      TextView placementName, ConstraintLayout placementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.addressRoom = addressRoom;
    this.placementImage = placementImage;
    this.placementName = placementName;
    this.placementRoot = placementRoot;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * In the implementation only this setter schedules a rebind; the position and view model setters
   * only store their value.
   */
  public abstract void setModel(@Nullable Placement model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default binding component
   * is used.
   */
  @NonNull
  public static ItemPlacementSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementSelectorBinding>inflateInternal(inflater, R.layout.item_placement_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching.
   */
  @NonNull
  public static ItemPlacementSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementSelectorBinding>inflateInternal(inflater, R.layout.item_placement_selector, null, false, component);
  }

  /**
   * The cast expects a view that was inflated from item_placement_selector.
   */
  public static ItemPlacementSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacementSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlacementSelectorBinding)bind(component, view, R.layout.item_placement_selector);
  }
}
