/*
 * Wraps the fragment_connect_developer layout, rooted in a LinearLayout, and exposes nine of its
 * descendants as non-null, public final fields. Inflation and binding are split: inflate builds
 * the tree, and bind locates each required child by ID before any instance exists. The private
 * constructor runs only when all nine are found. Otherwise a NullPointerException names the first
 * ID that could not be located.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentConnectDeveloperBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Also a LinearLayout, but found among the root's descendants by ID, so it is a different view
   * from rootView.
   */
  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final EditText fioEdit;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final MaterialButton sendToDeveloper;

  @NonNull
  public final TextInputEditText senderEdit;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every lookup has returned a view, so none of the stored references
   * is null.
   */
  private FragmentConnectDeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout, @NonNull EditText fioEdit,
      @NonNull TextView questionText, @NonNull MaterialButton sendToDeveloper,
      @NonNull TextInputEditText senderEdit, @NonNull TextView senderName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.fioEdit = fioEdit;
    this.questionText = questionText;
    this.sendToDeveloper = sendToDeveloper;
    this.senderEdit = senderEdit;
    this.senderName = senderName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and its layout attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent. The attach, when
    // requested, happens through addView just after.
    View root = inflater.inflate(R.layout.fragment_connect_developer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDeveloperBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so after a break it identifies the missing view for the
    // message.
    int id;
    // Exiting through break skips the constructor call and reaches the exception below.
    missingId: {
      id = R.id.appBarLayout;
      // Only descendants of rootView are searched; a null result means no descendant has this ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The lookups stop at the first failure, so with several views missing, only the earliest in
      // this sequence is reported.
      id = R.id.fio_edit;
      EditText fioEdit = ViewBindings.findChildViewById(rootView, id);
      if (fioEdit == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.sendToDeveloper;
      MaterialButton sendToDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (sendToDeveloper == null) {
        break missingId;
      }

      id = R.id.senderEdit;
      TextInputEditText senderEdit = ViewBindings.findChildViewById(rootView, id);
      if (senderEdit == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentConnectDeveloperBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, fioEdit, questionText,
          sendToDeveloper, senderEdit, senderName, toolbar);
    }
    // Builds the readable resource name, in package:id/entry form, from the numeric ID of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
