/*
 * Holds typed references to the consumption, month and testimony text views and the open image of
 * a meter-history parent row whose root is a LinearLayout. Both inflate methods end in bind, which
 * finds each of the four views once and throws if any is absent, so a built binding never holds a
 * null field.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class LayoutMeterHistoryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumption;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView open;

  @NonNull
  public final TextView testimony;

  private LayoutMeterHistoryParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumption, @NonNull TextView month, @NonNull ImageView open,
      @NonNull TextView testimony) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.month = month;
    this.open = open;
    this.testimony = testimony;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeterHistoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeterHistoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params to the root here; attaching is done just below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meter_history_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeterHistoryParentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The four lookups run in order, consumption first, and the first missing view exits the
    // block, so only its id goes into the message and later views are not checked.
    missingId: {
      id = R.id.consumption;
      TextView consumption = rootView.findViewById(id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.testimony;
      TextView testimony = rootView.findViewById(id);
      if (testimony == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutMeterHistoryParentBinding((LinearLayout) rootView, consumption, month, open,
          testimony);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
