/*
 * Collects typed references to the twelve views of the login layout under a ScrollView root, among
 * them two TextInputEditText fields, a MaterialButton, a ProgressBar and a MaterialCardView. Each
 * inflate path inflates fragment_login without letting the inflater attach it, adds it to the
 * parent by hand when asked, and passes the root to bind. bind resolves the views one by one and
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first ID not found. All fields are final, so the references never change after construction.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("all")
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed ScrollView because bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextView haveNoAccountText;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final TextView titleText;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView authText,
      @NonNull ImageView close, @NonNull MaterialCardView content,
      @NonNull TextInputEditText emailEdit, @NonNull TextView haveNoAccountText,
      @NonNull MaterialButton login, @NonNull ImageView logo, @NonNull TextView nameText,
      @NonNull TextInputEditText phoneEdit, @NonNull ProgressBar progress,
      @NonNull TextView registrationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authText = authText;
    this.close = close;
    this.content = content;
    this.emailEdit = emailEdit;
    this.haveNoAccountText = haveNoAccountText;
    this.login = login;
    this.logo = logo;
    this.nameText = nameText;
    this.phoneEdit = phoneEdit;
    this.progress = progress;
    this.registrationText = registrationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without container-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, while a given parent still shapes
    // its layout parameters; the explicit addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order is auth_text, close, content and so on down to title_text; if both logo and
    // phone_edit were missing, logo would be reported because it is tried first.
    missingId: {
      id = R.id.auth_text;
      TextView authText = rootView.findViewById(id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.have_no_account_text;
      TextView haveNoAccountText = rootView.findViewById(id);
      if (haveNoAccountText == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextInputEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.registration_text;
      TextView registrationText = rootView.findViewById(id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after twelve successful lookups; a root of any type other than ScrollView
      // throws ClassCastException in this cast.
      return new FragmentLoginBinding((ScrollView) rootView, authText, close, content, emailEdit,
          haveNoAccountText, login, logo, nameText, phoneEdit, progress, registrationText,
          titleText);
    }
    // After a break, id is the resource ID that came back null, which getResourceName converts
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
