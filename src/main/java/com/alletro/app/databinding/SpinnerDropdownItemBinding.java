/*
 * Holds the nameSupplier text view of a spinner dropdown item whose root is a ConstraintLayout.
 * Both inflate methods end in bind, which finds that one view and throws if it is absent, so the
 * binding never holds a null field.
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

public final class SpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameSupplier;

  private SpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameSupplier) {
    this.rootView = rootView;
    this.nameSupplier = nameSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup the labelled block has one exit for the missing case; the cast below
    // throws if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.nameSupplier;
      TextView nameSupplier = rootView.findViewById(id);
      if (nameSupplier == null) {
        break missingId;
      }

      return new SpinnerDropdownItemBinding((ConstraintLayout) rootView, nameSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
