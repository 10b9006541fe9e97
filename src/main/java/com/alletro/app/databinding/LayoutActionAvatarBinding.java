/*
 * Wraps the layout_action_avatar layout in a binding rooted at a ConstraintLayout, with two
 * TextViews and a decorator View. Each inflate path inflates detached and then adds the root to
 * the parent when asked. bind looks up the three children in order and stops at the first one that
 * is missing.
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
 * Every field is set once in the private constructor, so instances come only from bind, either
 * directly or through inflate.
 */
public final class LayoutActionAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhotoPlacement;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView removePhotoPlacement;

  private LayoutActionAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhotoPlacement, @NonNull View decorator,
      @NonNull TextView removePhotoPlacement) {
    this.rootView = rootView;
    this.changePhotoPlacement = changePhotoPlacement;
    this.decorator = decorator;
    this.removePhotoPlacement = removePhotoPlacement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so the root is added
    // exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_action_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing; if
    // changePhotoPlacement is absent, for example, the message names that id and decorator is
    // never searched.
    missingId: {
      id = R.id.changePhotoPlacement;
      TextView changePhotoPlacement = rootView.findViewById(id);
      if (changePhotoPlacement == null) {
        break missingId;
      }

      id = R.id.decorator;
      View decorator = rootView.findViewById(id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.removePhotoPlacement;
      TextView removePhotoPlacement = rootView.findViewById(id);
      if (removePhotoPlacement == null) {
        break missingId;
      }

      return new LayoutActionAvatarBinding((ConstraintLayout) rootView, changePhotoPlacement,
          decorator, removePhotoPlacement);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
