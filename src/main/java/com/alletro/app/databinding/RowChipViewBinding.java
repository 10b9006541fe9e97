/*
 * Wraps the row chip layout, whose root view is itself a Material Chip with no child views to look
 * up, so the binding exposes only that root.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class RowChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private RowChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.row_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChipViewBinding bind(@NonNull View rootView) {
    // Only the null check runs here; a root of any type other than Chip fails the cast with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new RowChipViewBinding((Chip) rootView);
  }
}
