/*
 * Turns the edit-phone layout into a typed holder of its nine required child views plus the root.
 * `inflate` always inflates without attaching and then adds the root to the parent by hand, so
 * `bind` always receives the layout root itself. `bind` looks each child up in a fixed order and
 * stops at the first absent id. It then throws `NullPointerException` naming that resource, so no
 * half-filled instance is ever built. Every field is final and set only by the private
 * constructor, so an instance can be obtained only through `inflate` or `bind`.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public field is the view whose id is the snake-case or camel-case form of its name, for
 * example fio_text gives `fioText`.
 */
public final class FragmentEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final TextView currentPhone;

  @NonNull
  public final TextInputEditText currentPhoneValue;

  @NonNull
  public final MaterialButton editUserBtn;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final TextInputEditText phoneValue;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout, @NonNull TextView currentPhone,
      @NonNull TextInputEditText currentPhoneValue, @NonNull MaterialButton editUserBtn,
      @NonNull TextView fioText, @NonNull TextInputEditText phoneValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.currentPhone = currentPhone;
    this.currentPhoneValue = currentPhoneValue;
    this.editUserBtn = editUserBtn;
    this.fioText = fioText;
    this.phoneValue = phoneValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, `LayoutInflater` would return the parent instead of
    // the layout root, and `bind` would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    // Attaching requires a non-null parent; if `attachToParent` is true and parent is null, this
    // path throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any `break` jumps straight past the return to the error lines below, with `id` still holding
    // the id that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup casts at the assignment, so a view with this id but of another class
      // throws `ClassCastException`, not the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.currentPhone;
      TextView currentPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentPhone == null) {
        break missingId;
      }

      id = R.id.currentPhoneValue;
      TextInputEditText currentPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneValue == null) {
        break missingId;
      }

      id = R.id.editUserBtn;
      MaterialButton editUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUserBtn == null) {
        break missingId;
      }

      id = R.id.fio_text;
      TextView fioText = ViewBindings.findChildViewById(rootView, id);
      if (fioText == null) {
        break missingId;
      }

      id = R.id.phoneValue;
      TextInputEditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; any other root type fails this cast with
      // `ClassCastException`.
      return new FragmentEditPhoneBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, currentPhone, currentPhoneValue,
          editUserBtn, fioText, phoneValue, toolbar);
    }
    // `getResourceName` gives the full package:type/entry name, so the message identifies the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
