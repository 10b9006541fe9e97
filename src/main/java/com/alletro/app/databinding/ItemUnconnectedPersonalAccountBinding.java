/*
 * Gives typed access to the item_unconnected_personal_account layout. It holds five view
 * references, among them a plain View and two ImageViews. It also holds bindable Service model,
 * Integer position and PersonalAccountManagementViewModel variables. The static inflate and bind
 * methods hand this layout's id to ViewDataBinding and cast the result, and the subclass it
 * creates implements the three abstract setters. The protected m-fields hold whatever the setters
 * last stored and are read back by the getters; each is null before its setter runs.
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
import com.alletro.app.data.model.Service;
import com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel;

public abstract class ItemUnconnectedPersonalAccountBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget class, so only View methods are available on it.
   */
  @NonNull
  public final View balloonTriger;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView personalAccountName;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  /**
   * Read by the subclass's click callback when a click arrives, so the value current at click time
   * is the one used.
   */
  @Bindable
  protected PersonalAccountManagementViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  /**
   * Holds the Service shown by the row; the subclass reads its name during binding.
   */
  @Bindable
  protected Service mModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking; the subclass passes 0.
   */
  protected ItemUnconnectedPersonalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View balloonTriger, ImageView image, TextView personalAccountName,
      ImageView plus, ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonTriger = balloonTriger;
    this.image = image;
    this.personalAccountName = personalAccountName;
    this.plus = plus;
    this.unconnectedPersonalAccountRoot = unconnectedPersonalAccountRoot;
  }

  public abstract void setViewModel(@Nullable PersonalAccountManagementViewModel viewModel);

  @Nullable
  public PersonalAccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Service model);

  @Nullable
  public Service getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUnconnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnconnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_unconnected_personal_account and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUnconnectedPersonalAccountBinding>inflateInternal(inflater, R.layout.item_unconnected_personal_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnconnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnconnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row gets no container layout params and is left detached.
    return ViewDataBinding.<ItemUnconnectedPersonalAccountBinding>inflateInternal(inflater, R.layout.item_unconnected_personal_account, null, false, component);
  }

  public static ItemUnconnectedPersonalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnconnectedPersonalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast expects the binding that ViewDataBinding produces
    // for this layout id.
    return (ItemUnconnectedPersonalAccountBinding)bind(component, view, R.layout.item_unconnected_personal_account);
  }
}
