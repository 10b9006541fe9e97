/*
 * Holds the views of the entrance security layout and three bindable variables, model, position
 * and viewModel, for the Android Data Binding library. Each view arrives once through the
 * protected constructor and is kept in a public final field. The variable setters are abstract, so
 * a subclass decides what storing a value does, and the getters only read the protected fields
 * those setters write. The static inflate and bind methods turn a layout inflater or an existing
 * view into an instance. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.UserEntity;
import com.alletro.app.presentation.ui.main.profile.security.EntranceSecurityViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because the setters and the rebinding logic live in a subclass; callers obtain an
 * instance through inflate or bind rather than the protected constructor.
 */
public abstract class FragmentEntranceSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final TextView autoSignInPrint;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final AppCompatImageView emailArrow;

  @NonNull
  public final Barrier emailBarrier;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final LinearLayout emailItemLinearLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView enterByFingerPrint;

  @NonNull
  public final TextView enterConfig;

  @NonNull
  public final Barrier fingerPrintBarrier;

  @NonNull
  public final AppCompatImageView phoneArrow;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneItemLinearLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final AppCompatImageView pinCodeArrow;

  @NonNull
  public final Barrier pinCodeBarrier;

  @NonNull
  public final AppCompatImageView pinCodeIcon;

  @NonNull
  public final LinearLayout pinCodeItemLinearLayout;

  @NonNull
  public final TextView pinCodeTextView;

  @NonNull
  public final Barrier proneBarrier;

  @NonNull
  public final TextView security;

  @NonNull
  public final View securityDecorator;

  @NonNull
  public final SwitchCompat switchAutoSignIn;

  @NonNull
  public final SwitchCompat switchSigninFingerprint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setModel and returned unchanged by getModel, so it reads null
   * until a model is set.
   */
  @Bindable
  protected UserEntity mModel;

  /**
   * Boxed Integer, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Same store-and-read pattern as mModel, written by setViewModel and read by getViewModel.
   */
  @Bindable
  protected EntranceSecurityViewModel mViewModel;

  protected FragmentEntranceSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout appToolbarContentLayout, TextView autoSignInPrint,
      FrameLayout backToolbarButtonFrameLayout, AppCompatImageView emailArrow, Barrier emailBarrier,
      AppCompatImageView emailIcon, LinearLayout emailItemLinearLayout, TextView emailText, TextView emailValue,
      TextView enterByFingerPrint, TextView enterConfig, Barrier fingerPrintBarrier, AppCompatImageView phoneArrow,
      AppCompatImageView phoneIcon, LinearLayout phoneItemLinearLayout, TextView phoneText, TextView phoneValue,
      AppCompatImageView pinCodeArrow, Barrier pinCodeBarrier, AppCompatImageView pinCodeIcon,
      LinearLayout pinCodeItemLinearLayout, TextView pinCodeTextView, Barrier proneBarrier, TextView security,
      View securityDecorator, SwitchCompat switchAutoSignIn, SwitchCompat switchSigninFingerprint, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.autoSignInPrint = autoSignInPrint;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.emailArrow = emailArrow;
    this.emailBarrier = emailBarrier;
    this.emailIcon = emailIcon;
    this.emailItemLinearLayout = emailItemLinearLayout;
    this.emailText = emailText;
    this.emailValue = emailValue;
    this.enterByFingerPrint = enterByFingerPrint;
    this.enterConfig = enterConfig;
    this.fingerPrintBarrier = fingerPrintBarrier;
    this.phoneArrow = phoneArrow;
    this.phoneIcon = phoneIcon;
    this.phoneItemLinearLayout = phoneItemLinearLayout;
    this.phoneText = phoneText;
    this.phoneValue = phoneValue;
    this.pinCodeArrow = pinCodeArrow;
    this.pinCodeBarrier = pinCodeBarrier;
    this.pinCodeIcon = pinCodeIcon;
    this.pinCodeItemLinearLayout = pinCodeItemLinearLayout;
    this.pinCodeTextView = pinCodeTextView;
    this.proneBarrier = proneBarrier;
    this.security = security;
    this.securityDecorator = securityDecorator;
    this.switchAutoSignIn = switchAutoSignIn;
    this.switchSigninFingerprint = switchSigninFingerprint;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EntranceSecurityViewModel viewModel);

  @Nullable
  public EntranceSecurityViewModel getViewModel() {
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
  public static FragmentEntranceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root supplies layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_entrance_security, lets the library create the
    // binding registered for that layout id, and returns it typed as this class.
    return ViewDataBinding.<FragmentEntranceSecurityBinding>inflateInternal(inflater, R.layout.fragment_entrance_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentEntranceSecurityBinding>inflateInternal(inflater, R.layout.fragment_entrance_security, null, false, component);
  }

  public static FragmentEntranceSecurityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and the result is
    // cast, so the view must come from fragment_entrance_security.
    return (FragmentEntranceSecurityBinding)bind(component, view, R.layout.fragment_entrance_security);
  }
}
