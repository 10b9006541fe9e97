/*
 * Binds the item_welcome_add_room layout. Its root ConstraintLayout also serves as the addRoom
 * field, and its one child TextView is looked up by id. inflate always inflates detached and then
 * adds the root to the parent itself. bind throws a NullPointerException naming the resource when
 * the child is absent.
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

public final class ItemWelcomeAddRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addRoom;

  @NonNull
  public final TextView addText;

  private ItemWelcomeAddRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addRoom, @NonNull TextView addText) {
    this.rootView = rootView;
    this.addRoom = addRoom;
    this.addText = addText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; when attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_welcome_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeAddRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the missing resource.
    missingId: {
      id = R.id.addText;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      // The root doubles as addRoom; both casts throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout addRoom = (ConstraintLayout) rootView;

      return new ItemWelcomeAddRoomBinding((ConstraintLayout) rootView, addRoom, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
