/*
 * Binds the layout_action_receipt layout: a ConstraintLayout root holding a decorator View and
 * three TextViews. inflate inflates detached, adds the root to the parent when asked and then
 * calls bind. bind checks decorator, downloadReceipt, openReceipt and sendEmail in that order and
 * throws on the first one missing.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class LayoutActionReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView downloadReceipt;

  @NonNull
  public final TextView openReceipt;

  @NonNull
  public final TextView sendEmail;

  private LayoutActionReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull View decorator,
      @NonNull TextView downloadReceipt, @NonNull TextView openReceipt,
      @NonNull TextView sendEmail) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.downloadReceipt = downloadReceipt;
    this.openReceipt = openReceipt;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the explicit addView below
    // performs any attachment.
    View root = inflater.inflate(R.layout.layout_action_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionReceiptBinding bind(@NonNull View rootView) {
    int id;
    // With four lookups, id is reassigned before each one, so the error path after the block
    // reports whichever view was not found.
    missingId: {
      id = R.id.decorator;
      View decorator = rootView.findViewById(id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.downloadReceipt;
      TextView downloadReceipt = rootView.findViewById(id);
      if (downloadReceipt == null) {
        break missingId;
      }

      id = R.id.openReceipt;
      TextView openReceipt = rootView.findViewById(id);
      if (openReceipt == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      TextView sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      // All four views are non-null at this point, which satisfies the @NonNull fields.
      return new LayoutActionReceiptBinding((ConstraintLayout) rootView, decorator, downloadReceipt,
          openReceipt, sendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
