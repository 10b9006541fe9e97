/*
 * Provides typed access to the layout_edit_placement layout: a ConstraintLayout root, a decorator
 * View and two TextViews, editPlacement and editpersonaBill. Instances are created through
 * inflate, which inflates detached, optionally attaches to the parent and then calls bind. bind
 * looks up each child by id and throws, naming the first one not found.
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

/**
 * The four references are fixed in the private constructor, and getRoot returns the root as
 * stored.
 */
public final class LayoutEditPlacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView editPlacement;

  @NonNull
  public final TextView editpersonaBill;

  private LayoutEditPlacementBinding(@NonNull ConstraintLayout rootView, @NonNull View decorator,
      @NonNull TextView editPlacement, @NonNull TextView editpersonaBill) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.editPlacement = editPlacement;
    this.editpersonaBill = editpersonaBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here whatever attachToParent says, so the addView below alone
    // decides attachment.
    View root = inflater.inflate(R.layout.layout_edit_placement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPlacementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order decorator, editPlacement, editpersonaBill; a missing decorator
    // breaks out before the other two are searched.
    missingId: {
      id = R.id.decorator;
      View decorator = rootView.findViewById(id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.editPlacement;
      TextView editPlacement = rootView.findViewById(id);
      if (editPlacement == null) {
        break missingId;
      }

      id = R.id.editpersonaBill;
      TextView editpersonaBill = rootView.findViewById(id);
      if (editpersonaBill == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutEditPlacementBinding((ConstraintLayout) rootView, decorator, editPlacement,
          editpersonaBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
