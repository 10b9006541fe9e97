/*
 * Binds the views of the fragment_confirm_sms layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each of the twelve required children by ID and creates an instance through
 * the private constructor only when all of them are found. If a child is missing, binding stops
 * with a NullPointerException naming the first absent ID, so a returned binding never holds a null
 * view. The root is exposed through getRoot as the ScrollView the layout must have at its top.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentConfirmSmsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmationCodeText;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressSmsSending;

  @NonNull
  public final TextView repeatSendAfterText;

  @NonNull
  public final TextView repeatSmsSendBtn;

  @NonNull
  public final TextView sendWithEmail;

  @NonNull
  public final EditText smsEdit;

  @NonNull
  public final TextView thxForAuth;

  @NonNull
  public final TextView welcomeUserTitleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private FragmentConfirmSmsBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull TextView confirmationCodeText, @NonNull MaterialCardView content,
      @NonNull ImageView logo, @NonNull TextView nameText, @NonNull ProgressBar progressSmsSending,
      @NonNull TextView repeatSendAfterText, @NonNull TextView repeatSmsSendBtn,
      @NonNull TextView sendWithEmail, @NonNull EditText smsEdit, @NonNull TextView thxForAuth,
      @NonNull TextView welcomeUserTitleTextView) {
    this.rootView = rootView;
    this.close = close;
    this.confirmationCodeText = confirmationCodeText;
    this.content = content;
    this.logo = logo;
    this.nameText = nameText;
    this.progressSmsSending = progressSmsSending;
    this.repeatSendAfterText = repeatSendAfterText;
    this.repeatSmsSendBtn = repeatSmsSendBtn;
    this.sendWithEmail = sendWithEmail;
    this.smsEdit = smsEdit;
    this.thxForAuth = thxForAuth;
    this.welcomeUserTitleTextView = welcomeUserTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its own layout attributes cannot be
    // resolved against a parent; the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. With true,
    // inflate would return the parent itself, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_confirm_sms, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSmsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this block and falls through to the exception below; only a pass with no
    // break returns a binding.
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the search. If both logo and
      // smsEdit are absent, the error names logo.
      id = R.id.close;
      // Searches the descendants of rootView, not rootView itself, and yields null when no
      // descendant has this ID.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmation_code_text;
      TextView confirmationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeText == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressSmsSending;
      ProgressBar progressSmsSending = ViewBindings.findChildViewById(rootView, id);
      if (progressSmsSending == null) {
        break missingId;
      }

      id = R.id.repeat_send_after_text;
      TextView repeatSendAfterText = ViewBindings.findChildViewById(rootView, id);
      if (repeatSendAfterText == null) {
        break missingId;
      }

      id = R.id.repeatSmsSendBtn;
      TextView repeatSmsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatSmsSendBtn == null) {
        break missingId;
      }

      id = R.id.sendWithEmail;
      TextView sendWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendWithEmail == null) {
        break missingId;
      }

      id = R.id.smsEdit;
      EditText smsEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsEdit == null) {
        break missingId;
      }

      id = R.id.thx_for_auth;
      TextView thxForAuth = ViewBindings.findChildViewById(rootView, id);
      if (thxForAuth == null) {
        break missingId;
      }

      id = R.id.welcomeUserTitleTextView;
      TextView welcomeUserTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUserTitleTextView == null) {
        break missingId;
      }

      // The cast comes after all children are found, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      return new FragmentConfirmSmsBinding((ScrollView) rootView, close, confirmationCodeText,
          content, logo, nameText, progressSmsSending, repeatSendAfterText, repeatSmsSendBtn,
          sendWithEmail, smsEdit, thxForAuth, welcomeUserTitleTextView);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/smsEdit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null promise of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
