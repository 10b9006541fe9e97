/*
 * Inflates fragment_phone_email_input and binds eight of its views to public final fields. These
 * include a TextInputLayout, its TextInputEditText and two MaterialCardViews. The root is the
 * app's KeyboardAwareFrameLayout, so both the root field and getRoot carry that type. Either
 * inflate overload leads into bind. bind constructs the binding only after every id resolves;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPhoneEmailInputBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this class, so the layout's top element has to be a
   * KeyboardAwareFrameLayout or a subclass of it, or binding fails with ClassCastException.
   */
  @NonNull
  private final com.alletro.app.presentation.common.layout.KeyboardAwareFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final MaterialCardView continueButtonCard;

  @NonNull
  public final TextInputEditText phoneEmailTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView welcomeCardView;

  private FragmentPhoneEmailInputBinding(
      @NonNull com.alletro.app.presentation.common.layout.KeyboardAwareFrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull MaterialCardView continueButtonCard,
      @NonNull TextInputEditText phoneEmailTextInputEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull Toolbar toolbar,
      @NonNull MaterialCardView welcomeCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.continueButtonCard = continueButtonCard;
    this.phoneEmailTextInputEditText = phoneEmailTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.toolbar = toolbar;
    this.welcomeCardView = welcomeCardView;
  }

  /**
   * Returning the concrete root type lets callers use KeyboardAwareFrameLayout's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public com.alletro.app.presentation.common.layout.KeyboardAwareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; a passed parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_phone_email_input, parent, false);
    // This path dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneEmailInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first absent view ends the search. A layout lacking both continueButtonCard and
    // welcomeCardView reports only continueButtonCard, since it is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById only searches below the root, so each id must sit on a descendant. With
      // duplicate ids, the match in the earliest child subtree is taken.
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

      id = R.id.continueButtonCard;
      MaterialCardView continueButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonCard == null) {
        break missingId;
      }

      // Underscored resource ids map to camel-case fields, so phone_email_text_input_edit_text
      // fills phoneEmailTextInputEditText and phone_text_input_layout fills phoneTextInputLayout.
      id = R.id.phone_email_text_input_edit_text;
      TextInputEditText phoneEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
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

      return new FragmentPhoneEmailInputBinding((com.alletro.app.presentation.common.layout.KeyboardAwareFrameLayout) rootView,
          appBarLayout, appToolbarContentLayout, backToolbarButtonFrameLayout, continueButtonCard,
          phoneEmailTextInputEditText, phoneTextInputLayout, toolbar, welcomeCardView);
    }
    // Yields a package:type/entry name, so a missing toolbar is reported with a message ending in
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
