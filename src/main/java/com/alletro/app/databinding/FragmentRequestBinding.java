/*
 * Holds the views of the request screen: a ScrollView root with yes and no images, their captions,
 * and a welcome text. inflate builds the tree from fragment_request and passes it to bind. bind
 * looks up each of the five views by id and throws, naming the id, if one is absent.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView no;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final ImageView yes;

  @NonNull
  public final TextView yesText;

  private FragmentRequestBinding(@NonNull ScrollView rootView, @NonNull ImageView no,
      @NonNull TextView noText, @NonNull TextView welcomeText, @NonNull ImageView yes,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.no = no;
    this.noText = noText;
    this.welcomeText = welcomeText;
    this.yes = yes;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is done by hand below, and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // Lookups run in the order below, so when several views are missing only the first one in that
    // order is reported.
    missingId: {
      id = R.id.no;
      ImageView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noText;
      TextView noText = rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      // The field welcomeText is filled from the id welcome_text, so the field name does not
      // follow the id's spelling.
      id = R.id.welcome_text;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yesText;
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      // This line is reached once all five lookups succeed. The root must be a ScrollView, or the
      // cast throws ClassCastException.
      return new FragmentRequestBinding((ScrollView) rootView, no, noText, welcomeText, yes,
          yesText);
    }
    // id still holds the id of the lookup that returned null, for example R.id.yes when the yes
    // image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
