/*
 * Declares the data-binding contract for the room-editing layout: twenty-one public view
 * references plus three bindable variables, a WelcomeViewModel, an Integer position and a
 * Placement model. The class is abstract; its setters are left to a subclass, while the getters
 * here just return the protected fields those setters fill. The static inflate and bind methods go
 * through ViewDataBinding, passing this layout's resource ID, and return the result as this type.
 * Overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditRoomBinding extends ViewDataBinding {
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final MaterialAutoCompleteTextView addressEdit;

  @NonNull
  public final ImageView addressLocation;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircleImageView attachRoomImage;

  @NonNull
  public final Barrier barrierImages;

  @NonNull
  public final TextInputEditText fioEdit;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final AppCompatImageView fourAddRoomIcon;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final TextInputEditText livingSpaceEdit;

  @NonNull
  public final TextView livingSpaceText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressSuggestions;

  @NonNull
  public final TextInputEditText roomNameEdit;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final MaterialButton saveRoom;

  @NonNull
  public final AppCompatImageView secondAddRoomIcon;

  @NonNull
  public final AppCompatImageView thirdAddRoomIcon;

  @NonNull
  public final TextInputEditText totalAreaEdit;

  @NonNull
  public final TextView totalAreaText;

  /**
   * Protected so the subclass setters can store into them; the getters below read them back
   * unchanged and return null until a setter has run.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Placement mModel;

  /**
   * Only stores the views it is given; _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields the binding can track.
   */
  protected FragmentEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBarrier, MaterialAutoCompleteTextView addressEdit, ImageView addressLocation,
      TextView addressText, CircleImageView attachRoomImage, Barrier barrierImages,
      TextInputEditText fioEdit, TextView fioText, AppCompatImageView fourAddRoomIcon,
      AppCompatImageView iconAdd, TextInputEditText livingSpaceEdit, TextView livingSpaceText,
      ProgressBar progress, ProgressBar progressSuggestions, TextInputEditText roomNameEdit,
      TextView roomNameText, MaterialButton saveRoom, AppCompatImageView secondAddRoomIcon,
      AppCompatImageView thirdAddRoomIcon, TextInputEditText totalAreaEdit,
      TextView totalAreaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.addressEdit = addressEdit;
    this.addressLocation = addressLocation;
    this.addressText = addressText;
    this.attachRoomImage = attachRoomImage;
    this.barrierImages = barrierImages;
    this.fioEdit = fioEdit;
    this.fioText = fioText;
    this.fourAddRoomIcon = fourAddRoomIcon;
    this.iconAdd = iconAdd;
    this.livingSpaceEdit = livingSpaceEdit;
    this.livingSpaceText = livingSpaceText;
    this.progress = progress;
    this.progressSuggestions = progressSuggestions;
    this.roomNameEdit = roomNameEdit;
    this.roomNameText = roomNameText;
    this.saveRoom = saveRoom;
    this.secondAddRoomIcon = secondAddRoomIcon;
    this.thirdAddRoomIcon = thirdAddRoomIcon;
    this.totalAreaEdit = totalAreaEdit;
    this.totalAreaText = totalAreaText;
  }

  /**
   * Implemented by the subclass, which decides whether a new value triggers a rebind.
   */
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

  public abstract void setModel(@Nullable Placement model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_room into root, attaching it when attachToRoot is
    // true, and returns the binding created for that view tree.
    return ViewDataBinding.<FragmentEditRoomBinding>inflateInternal(inflater, R.layout.fragment_edit_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the result is
    // not added to any container.
    return ViewDataBinding.<FragmentEditRoomBinding>inflateInternal(inflater, R.layout.fragment_edit_room, null, false, component);
  }

  public static FragmentEditRoomBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
    return (FragmentEditRoomBinding)bind(component, view, R.layout.fragment_edit_room);
  }
}
