/*
 * Exposes the single ComposeView of an inflated layout rooted in a FrameLayout, with bind doing
 * one lookup that throws directly when it fails instead of jumping to a shared exit.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class FragmentNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Hosts Jetpack Compose content inside this view hierarchy; nothing in this class sets content
   * on it.
   */
  @NonNull
  public final ComposeView notificationsComposeView;

  private FragmentNotificationHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView notificationsComposeView) {
    this.rootView = rootView;
    this.notificationsComposeView = notificationsComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.notificationsComposeView;
    ComposeView notificationsComposeView = ViewBindings.findChildViewById(rootView, id);
    if (notificationsComposeView == null) {
      // The message adds the full resource name, for example
      // "com.alletro.app:id/notificationsComposeView".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Reached only with a non-null view; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    return new FragmentNotificationHistoryBinding((FrameLayout) rootView,
        notificationsComposeView);
  }
}
