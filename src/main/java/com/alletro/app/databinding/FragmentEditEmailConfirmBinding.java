/*
 * Binds the fragment_edit_email_confirm layout, rooted in a ScrollView, to nine typed, final view
 * fields. Control goes from inflate to bind, which checks each required descendant by ID in a
 * fixed sequence. bind calls the private constructor only when all nine checks pass. The first
 * missing ID stops binding with a NullPointerException that carries its resource name.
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

public final class FragmentEditEmailConfirmBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backImageViewButton;

  @NonNull
  public final TextView confirmationCodeText;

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
   * Invoked only from bind after all nine lookups have succeeded, so each stored view is non-null.
   */
  private FragmentEditEmailConfirmBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backImageViewButton, @NonNull TextView confirmationCodeText,
      @NonNull ProgressBar progressSmsSending, @NonNull TextView repeatSendAfterText,
      @NonNull TextView repeatSmsSendBtn, @NonNull TextView sendWithEmail,
      @NonNull EditText smsEdit, @NonNull TextView thxForAuth,
      @NonNull TextView welcomeUserTitleTextView) {
    this.rootView = rootView;
    this.backImageViewButton = backImageViewButton;
    this.confirmationCodeText = confirmationCodeText;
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
  public static FragmentEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout attributes resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root. The optional
    // attach is done with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_email_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // A break jumps past the return to the exception code, so the constructor never sees a null
    // view.
    missingId: {
      // Order matters only for reporting. If both smsEdit and backImageViewButton are missing, the
      // error names back_image_view_button, because it is searched first.
      id = R.id.back_image_view_button;
      // findChildViewById checks descendants of rootView only and returns null when none matches.
      ImageView backImageViewButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageViewButton == null) {
        break missingId;
      }

      id = R.id.confirmation_code_text;
      TextView confirmationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeText == null) {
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

      // Cast after the lookups, so a root that is not a ScrollView fails here with
      // ClassCastException rather than the missing-ID error.
      return new FragmentEditEmailConfirmBinding((ScrollView) rootView, backImageViewButton,
          confirmationCodeText, progressSmsSending, repeatSendAfterText, repeatSmsSendBtn,
          sendWithEmail, smsEdit, thxForAuth, welcomeUserTitleTextView);
    }
    // Converts the numeric ID to its package:id/entry name for the message, for example ending in
    // id/smsEdit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
