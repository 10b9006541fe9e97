/*
 * Binds the fragment_telegram_auth layout to typed references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up eight required child views by id
 * and passes them, with the root, to the private constructor. A missing child stops bind with a
 * NullPointerException naming that id, so a returned binding never holds null fields. The object
 * only stores references, which callers read through the public fields and getRoot.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTelegramAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addFirstFlatText;

  @NonNull
  public final FrameLayout buttonAlternativeLogin;

  @NonNull
  public final TextView cardTitleTextView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView maxSignInButton;

  @NonNull
  public final MaterialCardView telegramSignInButton;

  @NonNull
  public final MaterialCardView welcomeCardView;

  private FragmentTelegramAuthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addFirstFlatText, @NonNull FrameLayout buttonAlternativeLogin,
      @NonNull TextView cardTitleTextView, @NonNull LinearLayout contentContainer,
      @NonNull ImageView logo, @NonNull MaterialCardView maxSignInButton,
      @NonNull MaterialCardView telegramSignInButton, @NonNull MaterialCardView welcomeCardView) {
    this.rootView = rootView;
    this.addFirstFlatText = addFirstFlatText;
    this.buttonAlternativeLogin = buttonAlternativeLogin;
    this.cardTitleTextView = cardTitleTextView;
    this.contentContainer = contentContainer;
    this.logo = logo;
    this.maxSignInButton = maxSignInButton;
    this.telegramSignInButton = telegramSignInButton;
    this.welcomeCardView = welcomeCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelegramAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelegramAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done by hand below, so the same root object reaches bind either
    // way.
    View root = inflater.inflate(R.layout.fragment_telegram_auth, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelegramAuthBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Lookups run in field order, and the first null makes break skip the return and fall to the
    // throw below, so later views are never searched. For example, if logo is missing, id equals
    // R.id.logo when the block exits.
    missingId: {
      id = R.id.add_first_flat_text;
      TextView addFirstFlatText = ViewBindings.findChildViewById(rootView, id);
      if (addFirstFlatText == null) {
        break missingId;
      }

      id = R.id.button_alternative_login;
      FrameLayout buttonAlternativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlternativeLogin == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.maxSignInButton;
      MaterialCardView maxSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (maxSignInButton == null) {
        break missingId;
      }

      id = R.id.telegramSignInButton;
      MaterialCardView telegramSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramSignInButton == null) {
        break missingId;
      }

      id = R.id.welcomeCardView;
      MaterialCardView welcomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all eight lookups succeeded.
      return new FragmentTelegramAuthBinding((FrameLayout) rootView, addFirstFlatText,
          buttonAlternativeLogin, cardTitleTextView, contentContainer, logo, maxSignInButton,
          telegramSignInButton, welcomeCardView);
    }
    // getResourceName gives the package:type/entry form, so a missing logo is reported as
    // com.alletro.app:id/logo in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
