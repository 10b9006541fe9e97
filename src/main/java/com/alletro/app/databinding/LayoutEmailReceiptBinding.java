/*
 * Looks up the five child views of the layout_email_receipt layout and keeps them in final fields
 * beside the ConstraintLayout root. The children are a decorator, a label, an email input field, a
 * title and a send button. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in a fixed order and either returns the binding or throws, naming the first id it
 * could not find.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutEmailReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View decorator;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextInputEditText emailValue;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final MaterialButton send;

  private LayoutEmailReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull View decorator,
      @NonNull TextView emailText, @NonNull TextInputEditText emailValue,
      @NonNull TextView profileTitle, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.decorator = decorator;
    this.emailText = emailText;
    this.emailValue = emailValue;
    this.profileTitle = profileTitle;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand, so root remains the
    // inflated layout that bind expects; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_email_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailReceiptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; if
    // email_value is absent, id holds R.id.email_value and the message names it.
    missingId: {
      id = R.id.decorator;
      View decorator = ViewBindings.findChildViewById(rootView, id);
      if (decorator == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextInputEditText emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEmailReceiptBinding((ConstraintLayout) rootView, decorator, emailText,
          emailValue, profileTitle, send);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
