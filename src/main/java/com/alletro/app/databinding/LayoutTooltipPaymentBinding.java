/*
 * Holds typed references to the OK button, message and title of the payment tooltip layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, which finds each view once and
 * throws if any is missing, so every field of a built binding is non-null.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class LayoutTooltipPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okTooltip;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  private LayoutTooltipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okTooltip, @NonNull TextView tooltipMessage, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.okTooltip = okTooltip;
    this.tooltipMessage = tooltipMessage;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; it is attached below only
    // on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tooltip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // okTooltip is checked first, then the message, then the title; the first one not found ends
    // the block and is the only id named in the exception.
    missingId: {
      id = R.id.okTooltip;
      Button okTooltip = rootView.findViewById(id);
      if (okTooltip == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = rootView.findViewById(id);
      if (tooltipMessage == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = rootView.findViewById(id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutTooltipPaymentBinding((ConstraintLayout) rootView, okTooltip, tooltipMessage,
          tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
