/*
 * Holds the views of the restore screen: a ScrollView root with a content card, close and logo
 * images, several text views, a phone input field, a progress bar and a restore button. inflate
 * builds the tree from fragment_restore and passes it to bind. bind finds all ten views by id in a
 * fixed order and either builds the binding or stops at the first absent view and throws with its
 * resource name. As a result, every public field is non-null once bind returns.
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

public final class FragmentRestoreBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot, and every child view is a public final field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView forgotTextSecond;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  /**
   * phoneEdit is the editable TextInputEditText, which is separate from the TextView phoneText.
   */
  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton restore;

  private FragmentRestoreBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull MaterialCardView content, @NonNull TextView forgotText,
      @NonNull TextView forgotTextSecond, @NonNull ImageView logo, @NonNull TextView nameText,
      @NonNull TextInputEditText phoneEdit, @NonNull TextView phoneText,
      @NonNull ProgressBar progress, @NonNull MaterialButton restore) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.forgotText = forgotText;
    this.forgotTextSecond = forgotTextSecond;
    this.logo = logo;
    this.nameText = nameText;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.progress = progress;
    this.restore = restore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, if given, only supplies layout parameters
    // until the addView below.
    View root = inflater.inflate(R.layout.fragment_restore, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // A break jumps past the return to the throw, leaving id set to the view that was not found.
    // Views are checked from close to restore, and only the first missing one is named.
    missingId: {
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

      // Several ids here use underscores while the fields use camel case; for example, forgot_text
      // fills forgotText and phone_edit fills phoneEdit.
      id = R.id.forgot_text;
      TextView forgotText = rootView.findViewById(id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.forgot_text_second;
      TextView forgotTextSecond = rootView.findViewById(id);
      if (forgotTextSecond == null) {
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

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.restore;
      MaterialButton restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast throws ClassCastException
      // if the root is not a ScrollView.
      return new FragmentRestoreBinding((ScrollView) rootView, close, content, forgotText,
          forgotTextSecond, logo, nameText, phoneEdit, phoneText, progress, restore);
    }
    // For example, if the progress lookup fails, id is R.id.progress and the message ends with its
    // full name in package:id/progress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
