/*
 * Declares the data-binding base for the email-edit layout. It holds its nine view references and
 * three bindable variables: view model, position and user model. The variable setters are abstract
 * and left to a subclass, while the getters just return the protected fields that those setters
 * assign. The `inflate` overloads add the default binding component when none is given and all
 * reach `ViewDataBinding.inflateInternal` with this layout. The `bind` overloads do the same
 * through `ViewDataBinding.bind`.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.UserEntity;
import com.alletro.app.presentation.ui.main.profile.security.EmailEditViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEmailEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final MaterialButton editUserBtn;

  @NonNull
  public final TextView emailCurrentText;

  @NonNull
  public final TextInputEditText emailCurrentValue;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextInputEditText emailValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These protected fields are the storage behind the getters; subclasses must assign them in
   * their setters, or the getters keep returning null.
   */
  @Bindable
  protected EmailEditViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected UserEntity mModel;

  /**
   * `_localFieldCount` is the number of observable local fields the base class tracks; the
   * subclass passes 0.
   */
  protected FragmentEmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout appToolbarContentLayout,
      FrameLayout backToolbarButtonFrameLayout, MaterialButton editUserBtn,
      TextView emailCurrentText, TextInputEditText emailCurrentValue, TextView emailText,
      TextInputEditText emailValue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.editUserBtn = editUserBtn;
    this.emailCurrentText = emailCurrentText;
    this.emailCurrentValue = emailCurrentValue;
    this.emailText = emailText;
    this.emailValue = emailValue;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EmailEditViewModel viewModel);

  @Nullable
  public EmailEditViewModel getViewModel() {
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
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.fragment_email_edit` and returns its binding, attaching to root only when
    // `attachToRoot` is true.
    return ViewDataBinding.<FragmentEmailEditBinding>inflateInternal(inflater, R.layout.fragment_email_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentEmailEditBinding>inflateInternal(inflater, R.layout.fragment_email_edit, null, false, component);
  }

  public static FragmentEmailEditBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless `inflate`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` is keyed by the layout id, so the view passed must come from
    // `fragment_email_edit` for this cast to hold.
    return (FragmentEmailEditBinding)bind(component, view, R.layout.fragment_email_edit);
  }
}
