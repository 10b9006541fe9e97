/*
 * Collects typed references to the views of the email-editing layout so callers reach them as
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind requires all five views to be present and the
 * root to be a ScrollView, and throws otherwise, so a successful result always has every field
 * set. getRoot hands back that same ScrollView for the caller to display.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("all")
public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView currentEmail;

  @NonNull
  public final TextInputEditText currentEmailValue;

  @NonNull
  public final MaterialButton editUserBtn;

  @NonNull
  public final TextInputEditText fioEdit;

  @NonNull
  public final TextView fioText;

  private FragmentEditEmailBinding(@NonNull ScrollView rootView, @NonNull TextView currentEmail,
      @NonNull TextInputEditText currentEmailValue, @NonNull MaterialButton editUserBtn,
      @NonNull TextInputEditText fioEdit, @NonNull TextView fioText) {
    this.rootView = rootView;
    this.currentEmail = currentEmail;
    this.currentEmailValue = currentEmailValue;
    this.editUserBtn = editUserBtn;
    this.fioEdit = fioEdit;
    this.fioText = fioText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root receives no layout parameters from any container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, while any
    // parent still supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.currentEmail;
      TextView currentEmail = rootView.findViewById(id);
      if (currentEmail == null) {
        break missingId;
      }

      id = R.id.currentEmailValue;
      TextInputEditText currentEmailValue = rootView.findViewById(id);
      if (currentEmailValue == null) {
        break missingId;
      }

      id = R.id.editUserBtn;
      MaterialButton editUserBtn = rootView.findViewById(id);
      if (editUserBtn == null) {
        break missingId;
      }

      id = R.id.fio_edit;
      TextInputEditText fioEdit = rootView.findViewById(id);
      if (fioEdit == null) {
        break missingId;
      }

      id = R.id.fio_text;
      TextView fioText = rootView.findViewById(id);
      if (fioText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentEditEmailBinding((ScrollView) rootView, currentEmail, currentEmailValue,
          editUserBtn, fioEdit, fioText);
    }
    // id still holds the last ID assigned, which is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
