/*
 * View binding for a notification-history row: it inflates the row layout, finds its four child
 * views by id, and exposes them as final fields beside the LinearLayout root. No data is bound
 * here; callers fill the views themselves. bind is the only path that builds an instance, and it
 * throws when the layout lacks any expected view.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class ItemNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final ImageView isNotificationReadImageView;

  @NonNull
  public final TextView notificationDescriptionTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  private ItemNotificationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeTextView, @NonNull ImageView isNotificationReadImageView,
      @NonNull TextView notificationDescriptionTextView, @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.isNotificationReadImageView = isNotificationReadImageView;
    this.notificationDescriptionTextView = notificationDescriptionTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards; parent must be non-null when
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // on the first view not found and the exception names that resource. The order of the lookups
    // decides which missing id gets reported.
    missingId: {
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.isNotificationReadImageView;
      ImageView isNotificationReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (isNotificationReadImageView == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionTextView;
      TextView notificationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemNotificationHistoryBinding((LinearLayout) rootView, dateTimeTextView,
          isNotificationReadImageView, notificationDescriptionTextView, notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
