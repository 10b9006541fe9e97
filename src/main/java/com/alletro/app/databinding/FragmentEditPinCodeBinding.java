/*
 * Builds a typed holder for the edit-PIN-code layout. Its seven required children include the
 * app's own keypad and progress views. Both `inflate` overloads create the view tree unattached
 * and pass its `LinearLayout` root to `bind`. `bind` resolves the ids in order and aborts at the
 * first one absent. It then raises a `NullPointerException` carrying that id's resource name. A
 * binding exists only when every child has been found with the expected class.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.alletro.app.presentation.ui.auth.DigitalKeyboardView;
import com.alletro.app.presentation.ui.auth.pincode.PinCodeProgressView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * `rootView` is kept private and exposed through `getRoot`, while the children are public final
 * fields for direct access.
 */
public final class FragmentEditPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final DigitalKeyboardView digitalKeyboardView;

  @NonNull
  public final TextView pinCodeHintTextView;

  @NonNull
  public final PinCodeProgressView pinCodeProgressView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull DigitalKeyboardView digitalKeyboardView, @NonNull TextView pinCodeHintTextView,
      @NonNull PinCodeProgressView pinCodeProgressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.digitalKeyboardView = digitalKeyboardView;
    this.pinCodeHintTextView = pinCodeHintTextView;
    this.pinCodeProgressView = pinCodeProgressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the inflater returns its own root, which `bind`
    // then casts and searches.
    View root = inflater.inflate(R.layout.fragment_edit_pin_code, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, parent must be non-null, or this `addView` call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by `break` skips the constructor call and lands on the error lines, with
    // `id` naming the failed lookup.
    missingId: {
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

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.digitalKeyboardView;
      // The assignment casts the found view to the app's `DigitalKeyboardView`; a plain `View`
      // with this id would throw `ClassCastException` rather than report a missing id.
      DigitalKeyboardView digitalKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyboardView == null) {
        break missingId;
      }

      id = R.id.pinCodeHintTextView;
      TextView pinCodeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeHintTextView == null) {
        break missingId;
      }

      id = R.id.pinCodeProgressView;
      // `PinCodeProgressView` is also cast from the generic lookup, so the layout must use that
      // exact class or a subclass for this id.
      PinCodeProgressView pinCodeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeProgressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is assumed to be a `LinearLayout`; this cast fails if the layout's root type
      // differs.
      return new FragmentEditPinCodeBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, digitalKeyboardView,
          pinCodeHintTextView, pinCodeProgressView, toolbar);
    }
    // `getResourceName` converts the numeric id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
