/*
 * Binds the fragment_web_view layout to typed fields: a top panel with a title and close and share
 * images, a decorator view and a WebView. inflate builds the tree and passes its root to bind,
 * which finds six required children by id. bind reuses the root itself as receiptContainer and
 * passes everything to the private constructor. The first missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout receiptContainer;

  @NonNull
  public final View securityDecorator;

  @NonNull
  public final ImageView shareButtonImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout topPanelLinearLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull ConstraintLayout receiptContainer,
      @NonNull View securityDecorator, @NonNull ImageView shareButtonImageView,
      @NonNull TextView titleTextView, @NonNull LinearLayout topPanelLinearLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.receiptContainer = receiptContainer;
    this.securityDecorator = securityDecorator;
    this.shareButtonImageView = shareButtonImageView;
    this.titleTextView = titleTextView;
    this.topPanelLinearLayout = topPanelLinearLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root, and parent, when given,
    // only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as receiptContainer, since findChildViewById
      // searches only below the root and would not match it. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups.
      ConstraintLayout receiptContainer = (ConstraintLayout) rootView;

      id = R.id.securityDecorator;
      View securityDecorator = ViewBindings.findChildViewById(rootView, id);
      if (securityDecorator == null) {
        break missingId;
      }

      id = R.id.shareButtonImageView;
      ImageView shareButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topPanelLinearLayout;
      LinearLayout topPanelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLinearLayout == null) {
        break missingId;
      }

      // If webView is the only view missing, the earlier lookups all succeed and the thrown
      // message names com.alletro.app:id/webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as receiptContainer, so both fields
      // point at one ConstraintLayout.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, closeButtonImageView,
          receiptContainer, securityDecorator, shareButtonImageView, titleTextView,
          topPanelLinearLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
