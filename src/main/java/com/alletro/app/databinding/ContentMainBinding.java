/*
 * Holds typed references to the views of the content_main layout. Those views are a bottom
 * navigation bar, a fragment host and a pop-up notification area. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then call bind. bind looks
 * up each required child in a fixed order and stops at the first one that is absent. If a child is
 * missing, bind throws a NullPointerException naming its resource. ActivityMainBinding calls bind
 * on the view with id content, so a failure here also fails the enclosing binding.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Not a child view: this holds the root ConstraintLayout itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView messagePopUpNotificationTextView;

  @NonNull
  public final FragmentContainerView navHostFragmentContent;

  @NonNull
  public final LinearLayout popUpNotificationLinearLayout;

  @NonNull
  public final TextView popUpNotificationTitleTextView;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull TextView messagePopUpNotificationTextView,
      @NonNull FragmentContainerView navHostFragmentContent,
      @NonNull LinearLayout popUpNotificationLinearLayout,
      @NonNull TextView popUpNotificationTitleTextView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.contentContainer = contentContainer;
    this.messagePopUpNotificationTextView = messagePopUpNotificationTextView;
    this.navHostFragmentContent = navHostFragmentContent;
    this.popUpNotificationLinearLayout = popUpNotificationLinearLayout;
    this.popUpNotificationTitleTextView = popUpNotificationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so addView below is the only
    // attach path. Because attachToParent true calls addView on parent, it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id set to the view being sought,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.bottomNavigationView;
      // findChildViewById returns the view already cast to the target type, so a view with this id
      // but another class fails with ClassCastException instead of breaking out.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root is cast and not looked up, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.messagePopUpNotificationTextView;
      TextView messagePopUpNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagePopUpNotificationTextView == null) {
        break missingId;
      }

      // The resource id is nav_host_fragment_content while the field name is in camel case;
      // renaming the id in the layout requires changing this line.
      id = R.id.nav_host_fragment_content;
      FragmentContainerView navHostFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContent == null) {
        break missingId;
      }

      id = R.id.popUpNotificationLinearLayout;
      LinearLayout popUpNotificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpNotificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.popUpNotificationTitleTextView;
      TextView popUpNotificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (popUpNotificationTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every NonNull field is set.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          contentContainer, messagePopUpNotificationTextView, navHostFragmentContent,
          popUpNotificationLinearLayout, popUpNotificationTitleTextView);
    }
    // Example: if popUpNotificationLinearLayout is absent, id still holds
    // R.id.popUpNotificationLinearLayout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
