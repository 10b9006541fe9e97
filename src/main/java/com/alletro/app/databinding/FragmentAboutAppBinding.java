/*
 * Holds typed references to the eighteen named child views of the fragment_about_app layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout without letting the inflater
 * attach it. They add it to the parent only on request and then pass the new view to bind. bind
 * looks up each child in field order and builds the binding only when all of them are found. The
 * first missing child stops the lookups and ends in a NullPointerException naming its resource.
 * After construction every field is final, so the binding never changes which views it refers to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The decorator fields are typed as plain View, so any widget class in the layout fits them
   * without a cast error.
   */
  @NonNull
  public final View aboutAppDecorator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View appLicenceDecorator;

  @NonNull
  public final AppCompatImageView appLicenceIcon;

  @NonNull
  public final TextView appLicenceText;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final View connectDeveloperDecorator;

  @NonNull
  public final AppCompatImageView connectDeveloperIcon;

  @NonNull
  public final TextView connectDeveloperText;

  @NonNull
  public final View historyVersionDecorator;

  @NonNull
  public final AppCompatImageView historyVersionIcon;

  @NonNull
  public final TextView historyVersionText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView offerIconImageView;

  @NonNull
  public final TextView offerTextView;

  /**
   * Fully qualified AppCompat Toolbar; the layout's view with id toolbar must be of this class or
   * a subclass of it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView versionAppText;

  /**
   * Private: instances come only from bind, which guarantees that every argument is non-null.
   */
  private FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull View aboutAppDecorator,
      @NonNull AppBarLayout appBarLayout, @NonNull View appLicenceDecorator,
      @NonNull AppCompatImageView appLicenceIcon, @NonNull TextView appLicenceText,
      @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull View connectDeveloperDecorator, @NonNull AppCompatImageView connectDeveloperIcon,
      @NonNull TextView connectDeveloperText, @NonNull View historyVersionDecorator,
      @NonNull AppCompatImageView historyVersionIcon, @NonNull TextView historyVersionText,
      @NonNull ImageView logo, @NonNull AppCompatImageView offerIconImageView,
      @NonNull TextView offerTextView, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull TextView versionAppText) {
    this.rootView = rootView;
    this.aboutAppDecorator = aboutAppDecorator;
    this.appBarLayout = appBarLayout;
    this.appLicenceDecorator = appLicenceDecorator;
    this.appLicenceIcon = appLicenceIcon;
    this.appLicenceText = appLicenceText;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.connectDeveloperDecorator = connectDeveloperDecorator;
    this.connectDeveloperIcon = connectDeveloperIcon;
    this.connectDeveloperText = connectDeveloperText;
    this.historyVersionDecorator = historyVersionDecorator;
    this.historyVersionIcon = historyVersionIcon;
    this.historyVersionText = historyVersionText;
    this.logo = logo;
    this.offerIconImageView = offerIconImageView;
    this.offerTextView = offerTextView;
    this.toolbar = toolbar;
    this.versionAppText = versionAppText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed as rootView; unlike ActivityMainBinding, this class has no
    // second field holding the root.
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attach is false, so the inflater can use it when building
    // layout parameters without adding the view.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; id always holds the id
    // tried most recently when the block is left.
    missingId: {
      id = R.id.aboutAppDecorator;
      // ViewBindings.findChildViewById searches below rootView for this id and returns null when
      // nothing matches, which is the only case that leaves the block early.
      View aboutAppDecorator = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppDecorator == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appLicenceDecorator;
      View appLicenceDecorator = ViewBindings.findChildViewById(rootView, id);
      if (appLicenceDecorator == null) {
        break missingId;
      }

      id = R.id.appLicenceIcon;
      // The result is cast to the declared type, so a view with this id but a class that is not
      // AppCompatImageView throws ClassCastException instead of reporting a missing id.
      AppCompatImageView appLicenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLicenceIcon == null) {
        break missingId;
      }

      id = R.id.appLicenceText;
      TextView appLicenceText = ViewBindings.findChildViewById(rootView, id);
      if (appLicenceText == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.connectDeveloperDecorator;
      View connectDeveloperDecorator = ViewBindings.findChildViewById(rootView, id);
      if (connectDeveloperDecorator == null) {
        break missingId;
      }

      id = R.id.connectDeveloperIcon;
      AppCompatImageView connectDeveloperIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectDeveloperIcon == null) {
        break missingId;
      }

      id = R.id.connectDeveloperText;
      TextView connectDeveloperText = ViewBindings.findChildViewById(rootView, id);
      if (connectDeveloperText == null) {
        break missingId;
      }

      id = R.id.historyVersionDecorator;
      View historyVersionDecorator = ViewBindings.findChildViewById(rootView, id);
      if (historyVersionDecorator == null) {
        break missingId;
      }

      id = R.id.historyVersionIcon;
      AppCompatImageView historyVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyVersionIcon == null) {
        break missingId;
      }

      id = R.id.historyVersionText;
      TextView historyVersionText = ViewBindings.findChildViewById(rootView, id);
      if (historyVersionText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.offerIconImageView;
      AppCompatImageView offerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerIconImageView == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found by id like any other child, so a toolbar missing from the layout
      // stops bind here after all earlier lookups succeeded.
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionAppText;
      TextView versionAppText = ViewBindings.findChildViewById(rootView, id);
      if (versionAppText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException even when every child was found.
      return new FragmentAboutAppBinding((LinearLayout) rootView, aboutAppDecorator, appBarLayout,
          appLicenceDecorator, appLicenceIcon, appLicenceText, appToolbarContentLayout,
          backToolbarButtonFrameLayout, connectDeveloperDecorator, connectDeveloperIcon,
          connectDeveloperText, historyVersionDecorator, historyVersionIcon, historyVersionText,
          logo, offerIconImageView, offerTextView, toolbar, versionAppText);
    }
    // Example: if logo is the first absent view, id equals R.id.logo, and the message reports that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
