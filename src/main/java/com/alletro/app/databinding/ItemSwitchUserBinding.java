/*
 * Abstract data-binding base for a switch-user row. The row's root, the currentUser image, a
 * decorator view and a circular profile image are kept as final fields. Three bindable variables
 * (ProfileViewModel, Integer position, UserEntity) sit behind getters and abstract setters that a
 * concrete subclass fills in. Each static factory ends at ViewDataBinding's inflateInternal or
 * bind with the item_switch_user layout id, and the plain forms supply the default binding
 * component.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.UserEntity;
import com.alletro.app.presentation.ui.main.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSwitchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentUser;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final View profileBottomDecorator;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Protected so the concrete binding can assign them; the getters return null until a setter
   * runs.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected UserEntity mModel;

  protected ItemSwitchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentUser, ConstraintLayout placementRoot, View profileBottomDecorator,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentUser = currentUser;
    this.placementRoot = placementRoot;
    this.profileBottomDecorator = profileBottomDecorator;
    this.profileImage = profileImage;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable UserEntity model);

  @Nullable
  public UserEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root takes layout params from the given parent but stays
    // unattached; true adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchUserBinding>inflateInternal(inflater, R.layout.item_switch_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component overloads pass the component straight to inflateInternal; a null
    // parent means no layout params come from a container.
    return ViewDataBinding.<ItemSwitchUserBinding>inflateInternal(inflater, R.layout.item_switch_user, null, false, component);
  }

  public static ItemSwitchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding registered for the layout id, so the cast holds only for views
    // inflated from item_switch_user.
    return (ItemSwitchUserBinding)bind(component, view, R.layout.item_switch_user);
  }
}
