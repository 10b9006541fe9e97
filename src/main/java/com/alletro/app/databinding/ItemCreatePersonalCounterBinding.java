/*
 * Holds the views of the item_create_personal_counter layout (a card, three text inputs and
 * several text views) with three bindable values: a CreatePersonalAccountViewModel, a position and
 * a PersonalCounter model. The setters are abstract, so an implementing class decides which views
 * each value updates; the getters just return the stored fields. Static inflate overloads build
 * the layout and binding together, and bind overloads attach to a view already inflated. All of
 * them pass the item_create_personal_counter layout id to ViewDataBinding.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.PersonalCounter;
import com.alletro.app.presentation.ui.main.room.CreatePersonalAccountViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemCreatePersonalCounterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextInputEditText nameCounterValue;

  @NonNull
  public final TextView namePersonalCounter;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final TextInputEditText senderEdit;

  @NonNull
  public final ConstraintLayout unconnectedPersonalAccountRoot;

  @NonNull
  public final TextInputEditText valueEdit;

  @NonNull
  public final TextView valueText;

  /**
   * Protected and written only through the abstract setter, so the implementing class controls
   * what a change triggers.
   */
  @Bindable
  protected CreatePersonalAccountViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PersonalCounter mModel;

  /**
   * All eight views are supplied by the subclass after it locates them in the inflated layout;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemCreatePersonalCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView content, TextInputEditText nameCounterValue,
      TextView namePersonalCounter, TextView numberCounter, TextInputEditText senderEdit,
      ConstraintLayout unconnectedPersonalAccountRoot, TextInputEditText valueEdit,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nameCounterValue = nameCounterValue;
    this.namePersonalCounter = namePersonalCounter;
    this.numberCounter = numberCounter;
    this.senderEdit = senderEdit;
    this.unconnectedPersonalAccountRoot = unconnectedPersonalAccountRoot;
    this.valueEdit = valueEdit;
    this.valueText = valueText;
  }

  /**
   * Abstract, so the effect of a new view model on the views depends entirely on the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable CreatePersonalAccountViewModel viewModel);

  @Nullable
  public CreatePersonalAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable PersonalCounter model);

  @Nullable
  public PersonalCounter getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCreatePersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // item is added to root.
    return ViewDataBinding.<ItemCreatePersonalCounterBinding>inflateInternal(inflater, R.layout.item_create_personal_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePersonalCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePersonalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePersonalCounterBinding>inflateInternal(inflater, R.layout.item_create_personal_counter, null, false, component);
  }

  public static ItemCreatePersonalCounterBinding bind(@NonNull View view) {
    // Attaches a binding to an item view inflated earlier, for example one reused by a list,
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePersonalCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast.
    return (ItemCreatePersonalCounterBinding)bind(component, view, R.layout.item_create_personal_counter);
  }
}
