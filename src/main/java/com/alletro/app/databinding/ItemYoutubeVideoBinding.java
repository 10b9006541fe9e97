/*
 * Holds the views of the item_youtube_video layout for one help-list row: an image, an instruction
 * text, the ConstraintLayout root and a decorator view. It also holds three bindable variables: a
 * HelpViewModel, an Integer position and an Item model. Each static factory reaches
 * ViewDataBinding with R.layout.item_youtube_video, which returns the concrete subclass. That
 * subclass decides which setters trigger a rebind, and the getters only report the stored values.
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
import com.alletro.app.data.model.Item;
import com.alletro.app.presentation.ui.main.profile.HelpViewModel;

public abstract class ItemYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final ConstraintLayout placementRoot;

  @NonNull
  public final View secondDecorator;

  /**
   * These fields are assigned only through the abstract setters, so the getters return null until
   * the matching setter has been called.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Item mModel;

  /**
   * The view arguments arrive already cast by the subclass, in the same order as the fields they
   * fill.
   */
  protected ItemYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView instruction, ConstraintLayout placementRoot, View secondDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.instruction = instruction;
    this.placementRoot = placementRoot;
    this.secondDecorator = secondDecorator;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable Item model);

  @Nullable
  public Item getModel() {
    return mModel;
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers pick only the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemYoutubeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is created detached, with no layout params taken from a
    // parent.
    return (ItemYoutubeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_youtube_video, null, false, component);
  }

  public static ItemYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id is what ViewDataBinding checks
    // the view against.
    return (ItemYoutubeVideoBinding)bind(component, view, R.layout.item_youtube_video);
  }
}
