/*
 * Holds references to the views of a placement placeholder row: image, name, room address, owner,
 * payment status, two buttons, two plain trigger views, three barriers, a decorator view and the
 * root. It declares no bindable variables, so callers fill the views directly through these public
 * fields after inflating item_placement_placeholder with inflate or wrapping an existing view with
 * bind. Each overload without a component argument passes the default binding component to its
 * deprecated counterpart, which does the work.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPlacementPlaceholderBinding extends ViewDataBinding {
  /**
   * A Barrier shows no content; it gives other views an edge placed at the far side of the views
   * it references.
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
  public final TextView ownerName;

  /**
   * Typed as a plain View, so callers have only View methods on it; the same holds for decorator
   * and transmitBalloonTriger.
   */
  @NonNull
  public final View paymentBalloonTrigger;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final Barrier paymentInfoBarrier;

  @NonNull
  public final TextView paymentStatus;

  /**
   * CircleImageView from the de.hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView placementImage;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final Barrier roomInfoBarrier;

  @NonNull
  public final View transmitBalloonTriger;

  @NonNull
  public final AppCompatButton transmitTestimony;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes them in this
   * order; several share a type, so a swapped argument would still compile and assign the wrong
   * view.
   */
  protected ItemPlacementPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier addressBarrier, TextView addressRoom, AppCompatImageView arrow,
      View decorator, TextView ownerName, View paymentBalloonTrigger, AppCompatButton paymentButton,
      Barrier paymentInfoBarrier, TextView paymentStatus, CircleImageView placementImage,
      TextView placementName, ConstraintLayout placementRoot, Barrier roomInfoBarrier,
      View transmitBalloonTriger, AppCompatButton transmitTestimony) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.addressRoom = addressRoom;
    this.arrow = arrow;
    this.decorator = decorator;
    this.ownerName = ownerName;
    this.paymentBalloonTrigger = paymentBalloonTrigger;
    this.paymentButton = paymentButton;
    this.paymentInfoBarrier = paymentInfoBarrier;
    this.paymentStatus = paymentStatus;
    this.placementImage = placementImage;
    this.placementName = placementName;
    this.placementRoot = placementRoot;
    this.roomInfoBarrier = roomInfoBarrier;
    this.transmitBalloonTriger = transmitBalloonTriger;
    this.transmitTestimony = transmitTestimony;
  }

  /**
   * With attachToRoot true the row is added to root; either way the binding for the row is
   * returned.
   */
  @NonNull
  public static ItemPlacementPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementPlaceholderBinding>inflateInternal(inflater, R.layout.item_placement_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static ItemPlacementPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacementPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlacementPlaceholderBinding>inflateInternal(inflater, R.layout.item_placement_placeholder, null, false, component);
  }

  /**
   * The cast expects a view that was inflated from item_placement_placeholder.
   */
  public static ItemPlacementPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacementPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlacementPlaceholderBinding)bind(component, view, R.layout.item_placement_placeholder);
  }
}
