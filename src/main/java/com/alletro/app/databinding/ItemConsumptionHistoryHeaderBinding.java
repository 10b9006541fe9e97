/*
 * Wraps the item_consumption_history_header layout, whose root view is itself the header
 * LinearLayout, so getRoot and header return the same view; no values are bound.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class ItemConsumptionHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  private ItemConsumptionHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the item's own root rather than the
    // parent while still taking layout parameters from parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_consumption_history_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionHistoryHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout header = (LinearLayout) rootView;

    return new ItemConsumptionHistoryHeaderBinding((LinearLayout) rootView, header);
  }
}
