/*
 * Inflates the fragment_personal_info layout and binds ten of its views to public final fields,
 * with a LinearLayout root. These include a CircleImageView, a TextInputEditText and a
 * MaterialButton. Either inflate overload produces a detached or attached root and passes it to
 * bind. bind looks the ids up in order and constructs the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final CircleImageView attachRoomImage;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final MaterialButton editUserBtn;

  @NonNull
  public final TextInputEditText fioEdit;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final AppCompatImageView mockAvatar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull CircleImageView attachRoomImage, @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull MaterialButton editUserBtn, @NonNull TextInputEditText fioEdit,
      @NonNull TextView fioText, @NonNull AppCompatImageView iconAdd,
      @NonNull AppCompatImageView mockAvatar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.attachRoomImage = attachRoomImage;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.editUserBtn = editUserBtn;
    this.fioEdit = fioEdit;
    this.fioText = fioText;
    this.iconAdd = iconAdd;
    this.mockAvatar = mockAvatar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Otherwise the parent is used only to build the
   * root's layout params, since the inflater is told not to attach.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above remains in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, and the first null ends the search. A layout missing both
    // fio_edit and toolbar therefore reports only fio_edit.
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

      id = R.id.attachRoomImage;
      // The lookup's generic result is cast to CircleImageView on assignment, so a view with this
      // id but another class throws ClassCastException instead of reaching the null check.
      CircleImageView attachRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (attachRoomImage == null) {
        break missingId;
      }

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.editUserBtn;
      MaterialButton editUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUserBtn == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields are camel-case: fio_edit feeds fioEdit
      // and fio_text feeds fioText, so search the layout for the underscore form.
      id = R.id.fio_edit;
      TextInputEditText fioEdit = ViewBindings.findChildViewById(rootView, id);
      if (fioEdit == null) {
        break missingId;
      }

      id = R.id.fio_text;
      TextView fioText = ViewBindings.findChildViewById(rootView, id);
      if (fioText == null) {
        break missingId;
      }

      id = R.id.iconAdd;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.mockAvatar;
      AppCompatImageView mockAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mockAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root class
      // fails here with ClassCastException.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, attachRoomImage, backToolbarButtonFrameLayout, editUserBtn,
          fioEdit, fioText, iconAdd, mockAvatar, toolbar);
    }
    // The resource name comes back in package:type/entry form, so a missing editUserBtn yields a
    // message ending in ":id/editUserBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
