/*
 * Holds typed references to the views of the activity_main layout. bind fills these references by
 * finding each required child by id. Both inflate overloads create the layout and then hand it to
 * bind. bind also binds the nested content view through ContentMainBinding, so a missing child
 * there fails this bind too. A missing child ends in a NullPointerException that names the
 * resource.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundShadow;

  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final FrameLayout lockedUiProgressLayout;

  @NonNull
  public final TextView lockedUiTextView;

  /**
   * Same object as rootView, exposed as a public field under the name root.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundShadow, @NonNull ContentMainBinding content,
      @NonNull FrameLayout lockedUiProgressLayout, @NonNull TextView lockedUiTextView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.content = content;
    this.lockedUiProgressLayout = lockedUiProgressLayout;
    this.lockedUiTextView = lockedUiTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView only when
    // attachToParent is true. That case therefore needs a non-null parent or it fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // error names the first missing view in lookup order.
    missingId: {
      id = R.id.backgroundShadow;
      FrameLayout backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content child is wrapped by ContentMainBinding.bind, which throws its own
      // NullPointerException if that subtree lacks a required view.
      ContentMainBinding binding_content = ContentMainBinding.bind(content);

      id = R.id.lockedUiProgressLayout;
      FrameLayout lockedUiProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedUiProgressLayout == null) {
        break missingId;
      }

      id = R.id.lockedUiTextView;
      TextView lockedUiTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockedUiTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, backgroundShadow, binding_content,
          lockedUiProgressLayout, lockedUiTextView, root);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
