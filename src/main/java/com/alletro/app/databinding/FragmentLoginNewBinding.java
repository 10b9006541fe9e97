/*
 * Binds ten required views of an inflated layout rooted in a FrameLayout to public final fields,
 * including several MaterialCardView items and plain TextView items whose names call them buttons.
 * inflate builds the tree and passes its root to bind. bind looks each view up by id in
 * declaration order and calls the private constructor only after all ten are found. A failed
 * lookup ends the search and surfaces as a NullPointerException that names the missing resource.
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

public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a FrameLayout instead of the plain View declared
   * by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addFirstFlatText;

  /**
   * Typed as a TextView despite its name, so listeners and text changes go through the TextView
   * API.
   */
  @NonNull
  public final TextView buttonLogin;

  /**
   * A MaterialCardView rather than a button widget; it is a FrameLayout subclass and can hold
   * child views of its own.
   */
  @NonNull
  public final MaterialCardView buttonPayUtilities;

  @NonNull
  public final TextView buttonRegistration;

  @NonNull
  public final MaterialCardView buttonReportAccident;

  @NonNull
  public final MaterialCardView buttonTransmitReadings;

  @NonNull
  public final TextView cardTitleTextView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MaterialCardView loginCardView;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so a binding exists only after bind has confirmed that each of these ten references
   * is non-null.
   */
  private FragmentLoginNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addFirstFlatText, @NonNull TextView buttonLogin,
      @NonNull MaterialCardView buttonPayUtilities, @NonNull TextView buttonRegistration,
      @NonNull MaterialCardView buttonReportAccident,
      @NonNull MaterialCardView buttonTransmitReadings, @NonNull TextView cardTitleTextView,
      @NonNull LinearLayout contentContainer, @NonNull MaterialCardView loginCardView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.addFirstFlatText = addFirstFlatText;
    this.buttonLogin = buttonLogin;
    this.buttonPayUtilities = buttonPayUtilities;
    this.buttonRegistration = buttonRegistration;
    this.buttonReportAccident = buttonReportAccident;
    this.buttonTransmitReadings = buttonTransmitReadings;
    this.cardTitleTextView = cardTitleTextView;
    this.contentContainer = contentContainer;
    this.loginCardView = loginCardView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching is done by hand below, while a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below, so if add_first_flat_text and logo are both absent, only
      // add_first_flat_text is named, because the first null leaves the block.
      id = R.id.add_first_flat_text;
      TextView addFirstFlatText = ViewBindings.findChildViewById(rootView, id);
      if (addFirstFlatText == null) {
        break missingId;
      }

      id = R.id.button_login;
      // The result type is taken from the variable, so a view with this id that is not a TextView
      // fails with ClassCastException on this assignment.
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_pay_utilities;
      MaterialCardView buttonPayUtilities = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayUtilities == null) {
        break missingId;
      }

      id = R.id.button_registration;
      TextView buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.button_report_accident;
      MaterialCardView buttonReportAccident = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportAccident == null) {
        break missingId;
      }

      id = R.id.button_transmit_readings;
      MaterialCardView buttonTransmitReadings = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransmitReadings == null) {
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

      id = R.id.loginCardView;
      MaterialCardView loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentLoginNewBinding((FrameLayout) rootView, addFirstFlatText, buttonLogin,
          buttonPayUtilities, buttonRegistration, buttonReportAccident, buttonTransmitReadings,
          cardTitleTextView, contentContainer, loginCardView, logo);
    }
    // Only reached through a break, for example with "com.alletro.app:id/logo" when the logo is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
