/*
 * Holds typed references to the consumption, date and testimony text views of a meter-history
 * child row whose root is a LinearLayout. Both inflate methods end in bind, which finds each view
 * once and throws if any is absent, so a built binding never holds a null field.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class LayoutMeterHistoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumption;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView testimony;

  private LayoutMeterHistoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumption, @NonNull TextView date, @NonNull TextView testimony) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.date = date;
    this.testimony = testimony;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeterHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeterHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here; attaching happens
    // next, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meter_history_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeterHistoryChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in order and the first missing one exits the block, so only its id is
    // reported; a root that is not a LinearLayout fails the cast below.
    missingId: {
      id = R.id.consumption;
      TextView consumption = rootView.findViewById(id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.testimony;
      TextView testimony = rootView.findViewById(id);
      if (testimony == null) {
        break missingId;
      }

      return new LayoutMeterHistoryChildBinding((LinearLayout) rootView, consumption, date,
          testimony);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
