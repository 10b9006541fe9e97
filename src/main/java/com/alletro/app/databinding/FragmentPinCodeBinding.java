/*
 * Inflates fragment_pin_code under a FrameLayout root and binds nine views to public final fields.
 * They include the app's DigitalKeyboardView and PinCodeProgressView plus three MaterialCardViews.
 * Either inflate overload hands the layout root to bind. bind resolves the ids one by one in a
 * fixed order and builds the binding only when all nine exist; otherwise it throws a
 * NullPointerException naming the first view not found.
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
import com.alletro.app.presentation.ui.auth.DigitalKeyboardView;
import com.alletro.app.presentation.ui.auth.pincode.PinCodeProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPinCodeBinding implements ViewBinding {
  /**
   * Cast to FrameLayout in bind, so the layout's top element must be a FrameLayout or a subclass,
   * else ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final DigitalKeyboardView digitalKeyboardView;

  @NonNull
  public final MaterialCardView forgotPinButtonCard;

  @NonNull
  public final TextView pinCodeHintTextView;

  @NonNull
  public final PinCodeProgressView pinCodeProgressView;

  @NonNull
  public final MaterialCardView skipButtonCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView welcomeCardView;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private FragmentPinCodeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout appToolbarContentLayout,
      @NonNull DigitalKeyboardView digitalKeyboardView,
      @NonNull MaterialCardView forgotPinButtonCard, @NonNull TextView pinCodeHintTextView,
      @NonNull PinCodeProgressView pinCodeProgressView, @NonNull MaterialCardView skipButtonCard,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView welcomeCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.digitalKeyboardView = digitalKeyboardView;
    this.forgotPinButtonCard = forgotPinButtonCard;
    this.pinCodeHintTextView = pinCodeHintTextView;
    this.pinCodeProgressView = pinCodeProgressView;
    this.skipButtonCard = skipButtonCard;
    this.toolbar = toolbar;
    this.welcomeCardView = welcomeCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached for the
   * caller to add.
   */
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, not the parent, so
    // bind's FrameLayout cast and child lookups work on the right view.
    View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
    // A null parent with this flag true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A layout lacking both forgotPinButtonCard and skipButtonCard reports only
    // forgotPinButtonCard, because the first null ends the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.digitalKeyboardView;
      // The generic result is cast to DigitalKeyboardView on assignment, so a view with this id
      // but a different class throws ClassCastException instead of being treated as missing.
      DigitalKeyboardView digitalKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyboardView == null) {
        break missingId;
      }

      id = R.id.forgotPinButtonCard;
      MaterialCardView forgotPinButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinButtonCard == null) {
        break missingId;
      }

      id = R.id.pinCodeHintTextView;
      TextView pinCodeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeHintTextView == null) {
        break missingId;
      }

      id = R.id.pinCodeProgressView;
      // The same cast applies for PinCodeProgressView. Only views below the root are searched, so
      // the root's own id never matches.
      PinCodeProgressView pinCodeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeProgressView == null) {
        break missingId;
      }

      id = R.id.skipButtonCard;
      MaterialCardView skipButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcomeCardView;
      MaterialCardView welcomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentPinCodeBinding((FrameLayout) rootView, appBarLayout,
          appToolbarContentLayout, digitalKeyboardView, forgotPinButtonCard, pinCodeHintTextView,
          pinCodeProgressView, skipButtonCard, toolbar, welcomeCardView);
    }
    // Names come back as package:type/entry, so a missing skipButtonCard yields a message ending
    // in ":id/skipButtonCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
