/*
 * Holds typed references to the views of the fragment_confirmation_code_input layout, whose root
 * must be a KeyboardAwareFrameLayout. Calling inflate creates the tree, and bind then resolves
 * twelve required descendants by ID, one after another. Only when every lookup succeeds does bind
 * call the private constructor, which stores each view in a public final field. The first ID that
 * cannot be found aborts binding with a NullPointerException carrying that ID's resource name.
 * Callers can therefore use any field of a returned instance without checking it for null.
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
import com.alletro.app.presentation.common.layout.KeyboardAwareFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentConfirmationCodeInputBinding implements ViewBinding {
  /**
   * Private so that the root is read only through getRoot, which keeps its concrete
   * KeyboardAwareFrameLayout type.
   */
  @NonNull
  private final KeyboardAwareFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final TextView cardTitleTextView;

  @NonNull
  public final TextView codeInputHintTextView;

  @NonNull
  public final MaterialCardView continueButtonCard;

  @NonNull
  public final MaterialCardView issueButtonCard;

  @NonNull
  public final TextView issueButtonTextView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView welcomeCardView;

  /**
   * Reached only from bind after all twelve lookups succeed; it stores each view once, and the
   * fields are final.
   */
  private FragmentConfirmationCodeInputBinding(@NonNull KeyboardAwareFrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout, @NonNull TextView cardTitleTextView,
      @NonNull TextView codeInputHintTextView, @NonNull MaterialCardView continueButtonCard,
      @NonNull MaterialCardView issueButtonCard, @NonNull TextView issueButtonTextView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextView timerTextView,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView welcomeCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.cardTitleTextView = cardTitleTextView;
    this.codeInputHintTextView = codeInputHintTextView;
    this.continueButtonCard = continueButtonCard;
    this.issueButtonCard = issueButtonCard;
    this.issueButtonTextView = issueButtonTextView;
    this.textInputEditText = textInputEditText;
    this.timerTextView = timerTextView;
    this.toolbar = toolbar;
    this.welcomeCardView = welcomeCardView;
  }

  @Override
  @NonNull
  public KeyboardAwareFrameLayout getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers need no cast to use
    // the root layout's own methods.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and its
    // layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so the value returned is the layout's
    // own root. With attachToRoot true, inflate would return parent instead, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.fragment_confirmation_code_input, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationCodeInputBinding bind(@NonNull View rootView) {
    // Each lookup updates this before searching, so on failure it names exactly the view that was
    // missing.
    int id;
    // A break from this labeled block is the single failure path into the exception code after it.
    missingId: {
      // Views are resolved in a fixed order, and a break stops at the first one missing. If both
      // toolbar and timerTextView are absent, the error names timerTextView, because it is looked
      // up first.
      id = R.id.appBarLayout;
      // findChildViewById looks only among rootView's descendants and returns null when none
      // carries the ID, so a root with this ID would not count.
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

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.codeInputHintTextView;
      TextView codeInputHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputHintTextView == null) {
        break missingId;
      }

      id = R.id.continueButtonCard;
      MaterialCardView continueButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonCard == null) {
        break missingId;
      }

      id = R.id.issueButtonCard;
      MaterialCardView issueButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (issueButtonCard == null) {
        break missingId;
      }

      id = R.id.issueButtonTextView;
      TextView issueButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueButtonTextView == null) {
        break missingId;
      }

      // The field name differs from the resource ID here; the ID text_input_edit_text is what the
      // layout must declare.
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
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

      // The root is cast only after every child is found, so a layout whose root has another type
      // fails with ClassCastException at this point.
      return new FragmentConfirmationCodeInputBinding((KeyboardAwareFrameLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, cardTitleTextView,
          codeInputHintTextView, continueButtonCard, issueButtonCard, issueButtonTextView,
          textInputEditText, timerTextView, toolbar, welcomeCardView);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null so that no caller can receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
