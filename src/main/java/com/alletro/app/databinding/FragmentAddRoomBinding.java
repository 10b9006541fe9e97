/*
 * Binds the fragment_add_room layout, whose root is a ScrollView, to 21 typed child views plus the
 * root. inflate creates the tree from the layout, optionally adds it to a parent, then passes it
 * to bind. bind looks up every child by id in a fixed order and builds the binding only when all
 * are present. Callers read the public fields to reach the text inputs and labels, the image
 * views, the two progress bars, the two barriers and the save button, and use getRoot to obtain
 * the ScrollView.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAddRoomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier is a ConstraintLayout helper but still a View, so it is found by id and required just
   * like the visible widgets.
   */
  @NonNull
  public final Barrier addressBarrier;

  /**
   * Field names are the camelCase form of the layout ids, so address_edit becomes addressEdit,
   * while ids already in camelCase, such as addressBarrier, keep their spelling.
   */
  @NonNull
  public final MaterialAutoCompleteTextView addressEdit;

  @NonNull
  public final ImageView addressLocation;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircleImageView attachRoomImage;

  @NonNull
  public final Barrier barrierImages;

  @NonNull
  public final TextInputEditText fioEdit;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final AppCompatImageView fourAddRoomIcon;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final TextInputEditText livingSpaceEdit;

  @NonNull
  public final TextView livingSpaceText;

  @NonNull
  public final ProgressBar progressCreate;

  @NonNull
  public final ProgressBar progressSuggestions;

  @NonNull
  public final TextInputEditText roomNameEdit;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final MaterialButton saveRoom;

  @NonNull
  public final AppCompatImageView secondAddRoomIcon;

  @NonNull
  public final AppCompatImageView thirdAddRoomIcon;

  /**
   * total_area_edit and living_space_edit are TextInputEditText fields like the room name and fio
   * inputs. The binding exposes only the widgets; reading or parsing their text is left to
   * callers.
   */
  @NonNull
  public final TextInputEditText totalAreaEdit;

  @NonNull
  public final TextView totalAreaText;

  private FragmentAddRoomBinding(@NonNull ScrollView rootView, @NonNull Barrier addressBarrier,
      @NonNull MaterialAutoCompleteTextView addressEdit, @NonNull ImageView addressLocation,
      @NonNull TextView addressText, @NonNull CircleImageView attachRoomImage,
      @NonNull Barrier barrierImages, @NonNull TextInputEditText fioEdit,
      @NonNull TextView fioText, @NonNull AppCompatImageView fourAddRoomIcon,
      @NonNull AppCompatImageView iconAdd, @NonNull TextInputEditText livingSpaceEdit,
      @NonNull TextView livingSpaceText, @NonNull ProgressBar progressCreate,
      @NonNull ProgressBar progressSuggestions, @NonNull TextInputEditText roomNameEdit,
      @NonNull TextView roomNameText, @NonNull MaterialButton saveRoom,
      @NonNull AppCompatImageView secondAddRoomIcon, @NonNull AppCompatImageView thirdAddRoomIcon,
      @NonNull TextInputEditText totalAreaEdit, @NonNull TextView totalAreaText) {
    this.rootView = rootView;
    this.addressBarrier = addressBarrier;
    this.addressEdit = addressEdit;
    this.addressLocation = addressLocation;
    this.addressText = addressText;
    this.attachRoomImage = attachRoomImage;
    this.barrierImages = barrierImages;
    this.fioEdit = fioEdit;
    this.fioText = fioText;
    this.fourAddRoomIcon = fourAddRoomIcon;
    this.iconAdd = iconAdd;
    this.livingSpaceEdit = livingSpaceEdit;
    this.livingSpaceText = livingSpaceText;
    this.progressCreate = progressCreate;
    this.progressSuggestions = progressSuggestions;
    this.roomNameEdit = roomNameEdit;
    this.roomNameText = roomNameText;
    this.saveRoom = saveRoom;
    this.secondAddRoomIcon = secondAddRoomIcon;
    this.thirdAddRoomIcon = thirdAddRoomIcon;
    this.totalAreaEdit = totalAreaEdit;
    this.totalAreaText = totalAreaText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the ScrollView comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag with
    // a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so the lookups and their failure
    // behave the same in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentAddRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is checked before the next, so when several views are missing the exception
      // names the earliest in this order. For example, with both address_location and fio_text
      // absent, the message names address_location.
      Barrier addressBarrier = rootView.findViewById(R.id.addressBarrier);
      if (addressBarrier == null) {
        id = R.id.addressBarrier;
        break missingId;
      }
      MaterialAutoCompleteTextView addressEdit = rootView.findViewById(R.id.address_edit);
      if (addressEdit == null) {
        id = R.id.address_edit;
        break missingId;
      }
      ImageView addressLocation = rootView.findViewById(R.id.address_location);
      if (addressLocation == null) {
        id = R.id.address_location;
        break missingId;
      }
      TextView addressText = rootView.findViewById(R.id.address_text);
      if (addressText == null) {
        id = R.id.address_text;
        break missingId;
      }
      CircleImageView attachRoomImage = rootView.findViewById(R.id.attachRoomImage);
      if (attachRoomImage == null) {
        id = R.id.attachRoomImage;
        break missingId;
      }
      Barrier barrierImages = rootView.findViewById(R.id.barrierImages);
      if (barrierImages == null) {
        id = R.id.barrierImages;
        break missingId;
      }
      // findViewById searches the whole subtree under rootView, so views may be nested inside
      // inner layouts. Only the id must match, and the found view must fit the declared type or
      // the assignment throws ClassCastException.
      TextInputEditText fioEdit = rootView.findViewById(R.id.fio_edit);
      if (fioEdit == null) {
        id = R.id.fio_edit;
        break missingId;
      }
      TextView fioText = rootView.findViewById(R.id.fio_text);
      if (fioText == null) {
        id = R.id.fio_text;
        break missingId;
      }
      AppCompatImageView fourAddRoomIcon = rootView.findViewById(R.id.fourAddRoomIcon);
      if (fourAddRoomIcon == null) {
        id = R.id.fourAddRoomIcon;
        break missingId;
      }
      AppCompatImageView iconAdd = rootView.findViewById(R.id.iconAdd);
      if (iconAdd == null) {
        id = R.id.iconAdd;
        break missingId;
      }
      TextInputEditText livingSpaceEdit = rootView.findViewById(R.id.living_space_edit);
      if (livingSpaceEdit == null) {
        id = R.id.living_space_edit;
        break missingId;
      }
      TextView livingSpaceText = rootView.findViewById(R.id.living_space_text);
      if (livingSpaceText == null) {
        id = R.id.living_space_text;
        break missingId;
      }
      ProgressBar progressCreate = rootView.findViewById(R.id.progressCreate);
      if (progressCreate == null) {
        id = R.id.progressCreate;
        break missingId;
      }
      ProgressBar progressSuggestions = rootView.findViewById(R.id.progressSuggestions);
      if (progressSuggestions == null) {
        id = R.id.progressSuggestions;
        break missingId;
      }
      TextInputEditText roomNameEdit = rootView.findViewById(R.id.room_name_edit);
      if (roomNameEdit == null) {
        id = R.id.room_name_edit;
        break missingId;
      }
      TextView roomNameText = rootView.findViewById(R.id.room_name_text);
      if (roomNameText == null) {
        id = R.id.room_name_text;
        break missingId;
      }
      MaterialButton saveRoom = rootView.findViewById(R.id.saveRoom);
      if (saveRoom == null) {
        id = R.id.saveRoom;
        break missingId;
      }
      AppCompatImageView secondAddRoomIcon = rootView.findViewById(R.id.secondAddRoomIcon);
      if (secondAddRoomIcon == null) {
        id = R.id.secondAddRoomIcon;
        break missingId;
      }
      AppCompatImageView thirdAddRoomIcon = rootView.findViewById(R.id.thirdAddRoomIcon);
      if (thirdAddRoomIcon == null) {
        id = R.id.thirdAddRoomIcon;
        break missingId;
      }
      TextInputEditText totalAreaEdit = rootView.findViewById(R.id.total_area_edit);
      if (totalAreaEdit == null) {
        id = R.id.total_area_edit;
        break missingId;
      }
      TextView totalAreaText = rootView.findViewById(R.id.total_area_text);
      if (totalAreaText == null) {
        id = R.id.total_area_text;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Swapping two of the same type, such as the TextInputEditText fields, would compile but
      // bind the wrong views. The cast requires a ScrollView root.
      return new FragmentAddRoomBinding((ScrollView) rootView, addressBarrier, addressEdit,
          addressLocation, addressText, attachRoomImage, barrierImages, fioEdit, fioText,
          fourAddRoomIcon, iconAdd, livingSpaceEdit, livingSpaceText, progressCreate,
          progressSuggestions, roomNameEdit, roomNameText, saveRoom, secondAddRoomIcon,
          thirdAddRoomIcon, totalAreaEdit, totalAreaText);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // then gives a message of Missing required view with ID: followed by a package:id/entry name,
    // for example one ending in id/saveRoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
