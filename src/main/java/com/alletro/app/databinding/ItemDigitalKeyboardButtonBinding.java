/*
 * Binds the item_digital_keyboard_button layout, a CardView holding one TextView, to typed fields.
 * inflate builds it from the layout resource and hands the root to bind, which finds the value
 * child and builds the binding.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class ItemDigitalKeyboardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child bound; bind fails unless a TextView with the id value exists below the CardView
   * root.
   */
  @NonNull
  public final TextView value;

  private ItemDigitalKeyboardButtonBinding(@NonNull CardView rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digital_keyboard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalKeyboardButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out can only mean value was absent, so the message always
    // names the value id.
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemDigitalKeyboardButtonBinding((CardView) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
