/*
 * Wraps the activity_splash layout. inflate creates the views from the layout resource, then bind
 * finds the logo image and pairs it with the root ConstraintLayout. The one-argument inflate
 * passes a null parent and false, so the tree comes back detached.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its whole subtree, so the logo may sit at any depth; a
      // null result means the layout has no view with that id.
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, logo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
