/*
 * Wraps the edit-phone confirmation layout, whose root is a `ScrollView`, in a holder of its nine
 * required child views. Both `inflate` overloads end in `bind`, and each passes the unattached
 * layout root. `bind` searches the ids in a fixed order, and each `if` either continues or leaves
 * the labelled block. Only when every lookup succeeds is the private constructor called. Otherwise
 * the last id tried is reported by resource name in a `NullPointerException`.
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

/**
 * Instances are fixed once built: every view reference is final, non-null and assigned only by the
 * private constructor.
 */
public final class FragmentEditPhoneConfirmBinding implements ViewBinding {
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

  private FragmentEditPhoneConfirmBinding(@NonNull ScrollView rootView,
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
  public static FragmentEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to `inflate(inflater, null, false)`; the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the returned `View` is this
    // layout's `ScrollView` and not the caller's parent.
    View root = inflater.inflate(R.layout.fragment_edit_phone_confirm, parent, false);
    if (attachToParent) {
      // Throws `NullPointerException` when `attachToParent` is true but parent is null, because
      // attaching is done by a direct `addView` call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block doubles as the failure path: falling out of it means some lookup returned
    // null.
    missingId: {
      // `id` is reassigned before every lookup so that, after a `break`, it names the view that
      // was not found; for example, a missing `smsEdit` leaves `id` equal to `R.id.smsEdit`.
      id = R.id.back_image_view_button;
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
      // If the view with this id is not a `ProgressBar`, the implicit cast of the generic result
      // throws `ClassCastException` here.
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

      // The cast requires the layout root to be a `ScrollView`; a layout whose root changes type
      // breaks this line.
      return new FragmentEditPhoneConfirmBinding((ScrollView) rootView, backImageViewButton,
          confirmationCodeText, progressSmsSending, repeatSendAfterText, repeatSmsSendBtn,
          sendWithEmail, smsEdit, thxForAuth, welcomeUserTitleTextView);
    }
    // Reached only through a `break`; the resource lookup turns the numeric id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
