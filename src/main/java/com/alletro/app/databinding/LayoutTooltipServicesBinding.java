/*
 * Holds typed references to the OK button, message and title of the services tooltip layout, whose
 * root is a ConstraintLayout. Both inflate methods funnel into bind, which looks up each view once
 * and throws if any is missing, so a built binding has no null fields.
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

public final class LayoutTooltipServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okTooltip;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  private LayoutTooltipServicesBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutTooltipServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params to the root; the addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tooltip_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipServicesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The button, message and title are looked up in that order; the first one not found breaks
    // out, so the exception names just that id.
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

      // If the root handed to bind is not a ConstraintLayout, this cast throws ClassCastException.
      return new LayoutTooltipServicesBinding((ConstraintLayout) rootView, okTooltip, tooltipMessage,
          tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
