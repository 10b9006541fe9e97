/*
 * Gives typed access to the address_dropdown layout, a LinearLayout root holding one TextView.
 * Callers either inflate a fresh tree, optionally adding it to a parent, or hand an existing view
 * to bind. Both paths end in bind, which checks that the text view exists before constructing the
 * binding.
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

public final class AddressDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private AddressDropdownBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        id = R.id.textview;
        break missingId;
      }

      // Casting assumes the root view is a LinearLayout; otherwise ClassCastException is thrown
      // before any binding is returned.
      return new AddressDropdownBinding((LinearLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
