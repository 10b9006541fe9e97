/*
 * Wraps the views of the item_faq layout in typed fields so callers need no lookups of their own.
 * The inflate methods inflate the layout and pass its root to bind; bind can also be called
 * directly on a view already inflated from that layout. bind checks each required child by ID and
 * fails with the name of the first missing one, so a returned binding has every public field set.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class ItemFaqBinding implements ViewBinding {
  /**
   * Holds the same object as versionApp, because bind passes the root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View appDescriptionDecorator;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView descriptionVersion;

  @NonNull
  public final ConstraintLayout versionApp;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so bind is the only way to get an instance, and it passes in views already checked
   * for null.
   */
  private ItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appDescriptionDecorator, @NonNull AppCompatImageView arrow,
      @NonNull Barrier descriptionBarrier, @NonNull TextView descriptionVersion,
      @NonNull ConstraintLayout versionApp, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appDescriptionDecorator = appDescriptionDecorator;
    this.arrow = arrow;
    this.descriptionBarrier = descriptionBarrier;
    this.descriptionVersion = descriptionVersion;
    this.versionApp = versionApp;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind sees the bare root;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor, so
    // no binding is built with a null view.
    missingId: {
      id = R.id.appDescriptionDecorator;
      View appDescriptionDecorator = ViewBindings.findChildViewById(rootView, id);
      if (appDescriptionDecorator == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.descriptionVersion;
      TextView descriptionVersion = ViewBindings.findChildViewById(rootView, id);
      if (descriptionVersion == null) {
        break missingId;
      }

      // No lookup here: the root itself is versionApp, and the cast throws ClassCastException if
      // bind gets a root that is not a ConstraintLayout.
      ConstraintLayout versionApp = (ConstraintLayout) rootView;

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, appDescriptionDecorator, arrow,
          descriptionBarrier, descriptionVersion, versionApp, versionText);
    }
    // id still holds the ID whose lookup returned null; for example, if arrow is missing, id was
    // set to R.id.arrow just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
