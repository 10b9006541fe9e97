/*
 * Gives typed, final references to ten views of an inflated layout whose root is a LinearLayout,
 * among them an app bar, a toolbar and a RecyclerView. Both inflate overloads create the view tree
 * and delegate to bind, which finds each view by id in a fixed order and constructs the binding
 * only when none is missing. A missing view stops the lookups at once and becomes a
 * NullPointerException carrying that view's resource name, so no partial binding is returned.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHelpUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final View decorator;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView profileManagementHeader;

  @NonNull
  public final View secondDecorator;

  @NonNull
  public final TextView text;

  /**
   * Typed as the AppCompat Toolbar from androidx, not the platform android.widget.Toolbar, so code
   * that needs the platform class cannot take it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videoContainer;

  /**
   * Private; bind is the only caller and passes only references it has checked for null.
   */
  private FragmentHelpUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout, @NonNull View decorator,
      @NonNull ImageView helpImage, @NonNull TextView profileManagementHeader,
      @NonNull View secondDecorator, @NonNull TextView text, @NonNull Toolbar toolbar,
      @NonNull RecyclerView videoContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.decorator = decorator;
    this.helpImage = helpImage;
    this.profileManagementHeader = profileManagementHeader;
    this.secondDecorator = secondDecorator;
    this.text = text;
    this.toolbar = toolbar;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's
    // LayoutParams, while the add itself is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_help_user, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // appBarLayout is checked first, so if it and toolbar are both absent, only appBarLayout is
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      // The lookup reaches views nested below rootView's direct children, so views inside the app
      // bar are found the same way as top-level ones.
      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.decorator;
      View decorator = ViewBindings.findChildViewById(rootView, id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.profileManagementHeader;
      TextView profileManagementHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileManagementHeader == null) {
        break missingId;
      }

      id = R.id.secondDecorator;
      View secondDecorator = ViewBindings.findChildViewById(rootView, id);
      if (secondDecorator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RecyclerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentHelpUserBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, decorator, helpImage,
          profileManagementHeader, secondDecorator, text, toolbar, videoContainer);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.alletro.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
