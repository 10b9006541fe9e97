/*
 * Gives typed, final references to the eleven named children of the fragment_registration layout:
 * the agreement checkbox and text, the name and credential fields with their input layouts, the
 * toolbar area and two cards. inflate builds the tree and passes its root to bind, or bind is
 * called on an existing root. bind resolves the ids one by one and throws on the first that is
 * absent, so an instance always holds every view. getRoot returns the outermost FrameLayout.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, the fields are fixed afterwards, and the root handed to bind must
 * be a FrameLayout.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreementsCheckbox;

  @NonNull
  public final TextView agreementsTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  /**
   * Found by the snake_case id credential_edit_text rather than an id spelled like this field, so
   * searching the layout for the field name will not match.
   */
  @NonNull
  public final TextInputEditText credentialEditText;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameTextInputLayout;

  @NonNull
  public final TextInputLayout optionalCredentialInputLayout;

  @NonNull
  public final MaterialCardView registerButtonCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView welcomeCardView;

  /**
   * Private; parameters must follow the field order exactly. The two TextInputEditText, two
   * TextInputLayout and two MaterialCardView arguments could be swapped without a compile error.
   */
  private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox agreementsCheckbox, @NonNull TextView agreementsTextView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull TextInputEditText credentialEditText, @NonNull TextInputEditText fullNameEditText,
      @NonNull TextInputLayout fullNameTextInputLayout,
      @NonNull TextInputLayout optionalCredentialInputLayout,
      @NonNull MaterialCardView registerButtonCard, @NonNull Toolbar toolbar,
      @NonNull MaterialCardView welcomeCardView) {
    this.rootView = rootView;
    this.agreementsCheckbox = agreementsCheckbox;
    this.agreementsTextView = agreementsTextView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.credentialEditText = credentialEditText;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextInputLayout = fullNameTextInputLayout;
    this.optionalCredentialInputLayout = optionalCredentialInputLayout;
    this.registerButtonCard = registerButtonCard;
    this.toolbar = toolbar;
    this.welcomeCardView = welcomeCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent for layout parameters but never lets the inflater attach, so the returned
   * view is the layout root that bind expects. Attaching happens afterwards with addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup leaves id set to that view's id and jumps to the throw.
    // Lookups follow field-name order, so with both toolbar and welcomeCardView absent the message
    // names toolbar.
    missingId: {
      id = R.id.agreementsCheckbox;
      CheckBox agreementsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementsCheckbox == null) {
        break missingId;
      }

      id = R.id.agreementsTextView;
      TextView agreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementsTextView == null) {
        break missingId;
      }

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

      // From here through optional_credential_input_layout the ids are snake_case while the fields
      // are camelCase, so a rename on the layout side changes these R.id references, not the field
      // names.
      id = R.id.credential_edit_text;
      TextInputEditText credentialEditText = ViewBindings.findChildViewById(rootView, id);
      if (credentialEditText == null) {
        break missingId;
      }

      id = R.id.full_name_edit_text;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.full_name_text_input_layout;
      TextInputLayout fullNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.optional_credential_input_layout;
      TextInputLayout optionalCredentialInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalCredentialInputLayout == null) {
        break missingId;
      }

      id = R.id.registerButtonCard;
      MaterialCardView registerButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonCard == null) {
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

      // Only reached when all eleven lookups succeeded. The FrameLayout cast comes last, so a root
      // of another class throws ClassCastException rather than the missing-view error.
      return new FragmentRegistrationBinding((FrameLayout) rootView, agreementsCheckbox,
          agreementsTextView, appBarLayout, appToolbarContentLayout, credentialEditText,
          fullNameEditText, fullNameTextInputLayout, optionalCredentialInputLayout,
          registerButtonCard, toolbar, welcomeCardView);
    }
    // Builds the message from the full resource name, for example one ending in
    // :id/full_name_edit_text, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
