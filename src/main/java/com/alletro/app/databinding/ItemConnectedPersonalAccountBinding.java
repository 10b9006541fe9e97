/*
 * Holds the views of the item_connected_personal_account layout together with four bindable
 * values: a view model, a position, a Service model and an Account. A subclass implements the
 * setters for these values. The static inflate overloads create the layout and the binding in one
 * step, and the bind overloads attach a binding to a view that already exists. Each overload ends
 * in a ViewDataBinding call with the same layout id. Getters return the stored fields directly, so
 * they show the last value set even before any rebind has run.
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
import com.alletro.app.data.model.Account;
import com.alletro.app.data.model.Service;
import com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel;

public abstract class ItemConnectedPersonalAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView personalAccountName;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  /**
   * The implementing class reads this when the item is clicked, not while binding, so a view model
   * set after inflation still receives clicks.
   */
  @Bindable
  protected PersonalAccountManagementViewModel mViewModel;

  /**
   * Only stored: the implementing setter marks nothing dirty, so changing it never updates a view.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Service mModel;

  @Bindable
  protected Account mAccount;

  /**
   * Receives the views after the subclass has located them in the inflated layout;
   * _localFieldCount is the number of observable fields the base class must track, and the
   * implementing class passes 0.
   */
  protected ItemConnectedPersonalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountMessage, ImageView image,
      TextView personalAccountName, ImageView plus, ConstraintLayout unconnectedPersonalAccountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMessage = accountMessage;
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

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static ItemConnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated item is added to root.
    return ViewDataBinding.<ItemConnectedPersonalAccountBinding>inflateInternal(inflater, R.layout.item_connected_personal_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item comes back detached and its root layout parameters from
    // the XML are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConnectedPersonalAccountBinding>inflateInternal(inflater, R.layout.item_connected_personal_account, null, false, component);
  }

  public static ItemConnectedPersonalAccountBinding bind(@NonNull View view) {
    // For an item view inflated earlier, for example one reused by a list, this attaches a binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectedPersonalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the implementation for this layout id and returns a plain
    // ViewDataBinding, hence the cast.
    return (ItemConnectedPersonalAccountBinding)bind(component, view, R.layout.item_connected_personal_account);
  }
}
