/*
 * Exposes the fragment_dialog_default layout, whose root must be a MaterialCardView, and four of
 * its TextViews as final fields. inflate creates the tree and hands it to bind. bind returns a
 * binding only when all four children are present, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only by bind after its four lookups succeed, so every field is non-null.
   */
  private FragmentDialogDefaultBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView messageTextView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card root unattached, with its layout attributes unresolved, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card root, not parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDefaultBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so a break reports that view.
    int id;
    missingId: {
      id = R.id.messageTextView;
      // Searches only descendants of rootView; null means the ID is absent, which breaks out to
      // the error path.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast follows all lookups, so a wrong root type fails here with ClassCastException.
      return new FragmentDialogDefaultBinding((MaterialCardView) rootView, messageTextView,
          negativeButton, positiveButton, titleTextView);
    }
    // The full resource name of the missing ID, in package:id/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
