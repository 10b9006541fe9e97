/*
 * Looks up the five child views of the layout_switch_users layout and keeps them in final fields
 * with the ConstraintLayout root. The children are a login button, two decorator views, a
 * RecyclerView for the profile list and a title. Both inflate overloads end in bind. bind searches
 * for each child by id in a fixed order and either builds the binding or throws, naming the first
 * id not found.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSwitchUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final View decorator;

  @NonNull
  public final View profileBottomDecorator;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView profileTitle;

  private LayoutSwitchUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogin, @NonNull View decorator,
      @NonNull View profileBottomDecorator, @NonNull RecyclerView profileList,
      @NonNull TextView profileTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.decorator = decorator;
    this.profileBottomDecorator = profileBottomDecorator;
    this.profileList = profileList;
    this.profileTitle = profileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, giving a detached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater; the view is added afterwards, so root stays
    // the inflated layout rather than the parent, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_switch_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; because id is set
    // before each search, it names the view that was missing, for example R.id.profileList if the
    // list is absent.
    missingId: {
      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.decorator;
      View decorator = ViewBindings.findChildViewById(rootView, id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.profileBottomDecorator;
      View profileBottomDecorator = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomDecorator == null) {
        break missingId;
      }

      id = R.id.profileList;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the children are passed in the constructor's
      // parameter order.
      return new LayoutSwitchUsersBinding((ConstraintLayout) rootView, buttonLogin, decorator,
          profileBottomDecorator, profileList, profileTitle);
    }
    // The error text is built from the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
