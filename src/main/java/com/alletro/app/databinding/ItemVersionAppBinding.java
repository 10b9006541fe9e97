/*
 * Holds the views of the item_version_app layout for one list row, together with three bindable
 * variables: a HistoryVersionViewModel, an Integer position and a VersionApp model. Every static
 * inflate and bind overload ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.item_version_app. That subclass implements the abstract setters and decides which
 * variables lead to a rebind. The getters return only what those setters last stored, so they stay
 * null until a setter runs.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.VersionApp;
import com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel;

public abstract class ItemVersionAppBinding extends ViewDataBinding {
  @NonNull
  public final View appDescriptionDecorator;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView descriptionVersion;

  @NonNull
  public final Barrier mainBarrier;

  @NonNull
  public final ConstraintLayout versionApp;

  @NonNull
  public final TextView versionText;

  /**
   * These three fields are written only by the subclass setters and read back through the getters
   * below, so their values depend on how each setter is implemented.
   */
  @Bindable
  protected HistoryVersionViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected VersionApp mModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected ItemVersionAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appDescriptionDecorator, AppCompatImageView arrow, TextView date,
      Barrier descriptionBarrier, TextView descriptionVersion, Barrier mainBarrier,
      ConstraintLayout versionApp, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescriptionDecorator = appDescriptionDecorator;
    this.arrow = arrow;
    this.date = date;
    this.descriptionBarrier = descriptionBarrier;
    this.descriptionVersion = descriptionVersion;
    this.mainBarrier = mainBarrier;
    this.versionApp = versionApp;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable HistoryVersionViewModel viewModel);

  @Nullable
  public HistoryVersionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable VersionApp model);

  @Nullable
  public VersionApp getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers only choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for
    // R.layout.item_version_app, the layout id passed here.
    return (ItemVersionAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_version_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVersionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row is inflated unattached and without layout params from
    // any parent.
    return (ItemVersionAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_version_app, null, false, component);
  }

  public static ItemVersionAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVersionAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of creating a new one; the layout id tells
    // ViewDataBinding which binding type to expect.
    return (ItemVersionAppBinding)bind(component, view, R.layout.item_version_app);
  }
}
