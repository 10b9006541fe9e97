/*
 * Wraps the fragment_requests layout, whose only named child is a ComposeView under a FrameLayout
 * root. inflate or a direct bind call produces an instance only when that view is found.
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

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Hosts Jetpack Compose content inside this view-based layout; it shows nothing until setContent
   * is called on it.
   */
  @NonNull
  public final ComposeView requestsComposeView;

  private FragmentRequestsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView requestsComposeView) {
    this.rootView = rootView;
    this.requestsComposeView = requestsComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is done by addView so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, id is set before the break, so the throw below can name
    // requestsComposeView by its resource name.
    missingId: {
      id = R.id.requestsComposeView;
      ComposeView requestsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (requestsComposeView == null) {
        break missingId;
      }

      return new FragmentRequestsBinding((FrameLayout) rootView, requestsComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
