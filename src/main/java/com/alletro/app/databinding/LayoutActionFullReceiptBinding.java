/*
 * Gives the layout_action_full_receipt layout a binding with a decorator View and two TextViews
 * under a ConstraintLayout root. inflate hands off to bind after an optional addView. bind
 * resolves decorator, downloadReceipt and sendEmail in that order and throws on the first one that
 * is absent.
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

public final class LayoutActionFullReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView downloadReceipt;

  @NonNull
  public final TextView sendEmail;

  private LayoutActionFullReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull View decorator, @NonNull TextView downloadReceipt, @NonNull TextView sendEmail) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.downloadReceipt = downloadReceipt;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionFullReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionFullReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView here decides attachment; a true attachToParent
    // with a null parent throws on parent.addView.
    View root = inflater.inflate(R.layout.layout_action_full_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionFullReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, so one error path serves all
    // three views.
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

      id = R.id.sendEmail;
      TextView sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutActionFullReceiptBinding((ConstraintLayout) rootView, decorator,
          downloadReceipt, sendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's resource name rather than its
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
