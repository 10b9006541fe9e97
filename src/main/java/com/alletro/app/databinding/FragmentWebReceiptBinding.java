/*
 * View binding for fragment_web_receipt: inflate creates the layout and can add it to a parent,
 * and bind looks up six child views by id before building an object that exposes them along with
 * the ConstraintLayout root. The lookups run in a fixed order and stop at the first view not
 * found. That failure becomes a NullPointerException carrying the missing view's resource name.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;

public final class FragmentWebReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final View securityDecorator;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  private FragmentWebReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView menu, @NonNull View securityDecorator, @NonNull ImageView share,
      @NonNull TextView title, @NonNull WebView web) {
    this.rootView = rootView;
    this.close = close;
    this.menu = menu;
    this.securityDecorator = securityDecorator;
    this.share = share;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root; it is added to parent
    // only afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebReceiptBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id already set.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view: if close is
      // found but menu is not, id holds R.id.menu and the message names menu.
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        break missingId;
      }

      id = R.id.securityDecorator;
      View securityDecorator = rootView.findViewById(R.id.securityDecorator);
      if (securityDecorator == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentWebReceiptBinding((ConstraintLayout) rootView, close, menu,
          securityDecorator, share, title, web);
    }
    // Resolves the id recorded before the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
