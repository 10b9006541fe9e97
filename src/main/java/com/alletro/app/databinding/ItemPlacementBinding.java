/*
 * Declares the typed handle for the item_placement layout. It exposes twenty views, including
 * barriers, balloon trigger views, buttons and containers, as public final fields. It also holds
 * three bindable variables: a welcome-screen view model, an item position and a Placement. Static
 * inflate and bind factories create the handle. A concrete subclass implements the setters, which
 * fill the protected fields that the getters return.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPlacementBinding extends ViewDataBinding {
  /**
   * The three Barrier fields are constraint helpers placed among the row's views. They are kept as
   * fields, but nothing here reads them.
   */
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final TextView addressRoom;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View decorator;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final View paymentBalloonTrigger;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final Barrier paymentInfoBarrier;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final CircleImageView placementImage;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final Barrier roomInfoBarrier;

  @NonNull
  public final LinearLayout servicePaymentsContainer;

  @NonNull
  public final TextView transmissioReadingText;

  @NonNull
  public final View transmitBalloonTriger;

  @NonNull
  public final LinearLayout transmitTestimony;

  /**
   * Stays null until setViewModel runs in the subclass, and the getter returns it without
   * modification.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Boxed, so it can be null. The subclass passes this value to the view model when the arrow is
   * clicked.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The placement shown in this row. It stays null until setModel is called.
   */
  @Bindable
  protected Placement mModel;

  /**
   * Takes every view already located and stores it. The parameter order is the contract the
   * subclass constructor's casts must follow.
   */
  protected ItemPlacementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBarrier, TextView addressRoom, AppCompatImageView arrow, View decorator,
      AppCompatImageView edit, ImageView icon, TextView ownerName, TextView paymentAmount,
      View paymentBalloonTrigger, AppCompatButton paymentButton, Barrier paymentInfoBarrier,
      TextView paymentStatus, CircleImageView placementImage, TextView placementName,
      ConstraintLayout placementRoot, Barrier roomInfoBarrier,
      LinearLayout servicePaymentsContainer, TextView transmissioReadingText,
      View transmitBalloonTriger, LinearLayout transmitTestimony) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.addressRoom = addressRoom;
    this.arrow = arrow;
    this.decorator = decorator;
    this.edit = edit;
    this.icon = icon;
    this.ownerName = ownerName;
    this.paymentAmount = paymentAmount;
    this.paymentBalloonTrigger = paymentBalloonTrigger;
    this.paymentButton = paymentButton;
    this.paymentInfoBarrier = paymentInfoBarrier;
    this.paymentStatus = paymentStatus;
    this.placementImage = placementImage;
    this.placementName = placementName;
    this.placementRoot = placementRoot;
    this.roomInfoBarrier = roomInfoBarrier;
    this.servicePaymentsContainer = servicePaymentsContainer;
    this.transmissioReadingText = transmissioReadingText;
    this.transmitBalloonTriger = transmitBalloonTriger;
    this.transmitTestimony = transmitTestimony;
  }

  /**
   * Implemented by the subclass, which also decides whether a change triggers a rebind.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Placement Model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  /**
   * Picks up the default binding component and forwards, passing root and attachToRoot unchanged.
   */
  @NonNull
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_placement via ViewDataBinding.inflateInternal and returns it typed as
    // ItemPlacementBinding.
    return ViewDataBinding.<ItemPlacementBinding>inflateInternal(inflater, R.layout.item_placement, root, attachToRoot, component);
  }

  /**
   * A variant without a parent that delegates to the two-argument overload.
   */
  @NonNull
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot return the hierarchy detached from any parent.
    return ViewDataBinding.<ItemPlacementBinding>inflateInternal(inflater, R.layout.item_placement, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ItemPlacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_placement layout id and casts the result to this type.
    return (ItemPlacementBinding)bind(component, view, R.layout.item_placement);
  }
}
