/*
 * Wraps a layout whose root is a ScrollView and exposes its one required RecyclerView, obtained
 * through inflate or bind, which throws a NullPointerException naming the id when that view is
 * absent.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class FragmentHistoryVersionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found among rootView's descendants by id; the ScrollView root itself is held separately in
   * rootView.
   */
  @NonNull
  public final RecyclerView historyVersionContainer;

  private FragmentHistoryVersionBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView historyVersionContainer) {
    this.rootView = rootView;
    this.historyVersionContainer = historyVersionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_version, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.historyVersionContainer;
      RecyclerView historyVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyVersionContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView, for
      // example a root from some other layout.
      return new FragmentHistoryVersionBinding((ScrollView) rootView, historyVersionContainer);
    }
    // Reached only when the container is missing. The message gives its full name, for example
    // "com.alletro.app:id/historyVersionContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
