/*
 * Gives typed access to the item_service_payment layout: five view references fixed at
 * construction, plus three bindable variables, a WelcomeViewModel, an Integer position and a
 * Placement model. Callers get an instance through the static inflate or bind methods. These pass
 * the layout id to ViewDataBinding and cast what it returns. The subclass that ViewDataBinding
 * creates supplies the setters. Each getter returns the last value its setter stored, which is
 * null until that setter runs.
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
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel;

public abstract class ItemServicePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final TextView serviceName;

  @Bindable
  protected WelcomeViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Placement mModel;

  /**
   * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView message, TextView payment, ConstraintLayout placementRoot,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.payment = payment;
    this.placementRoot = placementRoot;
    this.serviceName = serviceName;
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

  public abstract void setModel(@Nullable Placement model);

  @Nullable
  public Placement getModel() {
    return mModel;
  }

  @NonNull
  public static ItemServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServicePaymentBinding>inflateInternal(inflater, R.layout.item_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<ItemServicePaymentBinding>inflateInternal(inflater, R.layout.item_service_payment, null, false, component);
  }

  public static ItemServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this view; the cast throws
    // ClassCastException if another binding type comes back.
    return (ItemServicePaymentBinding)bind(component, view, R.layout.item_service_payment);
  }
}
