/*
 * Implements the room-editing binding by mapping the inflated views into an array, storing the
 * three variables and copying the Placement's address, name and fio into three text fields. A long
 * of dirty bits records what must be refreshed: setModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them under a lock before writing text. Only the
 * model drives any view; position and view model set no bits, and a change inside an existing
 * Placement appears only after setModel or invalidateAll runs again.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.Placement;
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel;

public class FragmentEditRoomBindingImpl extends FragmentEditRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array; slots 0 to 3 are absent because the root and
    // the three text fields fed by the model are matched through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachRoomImage, 4);
    sViewsWithIds.put(R.id.iconAdd, 5);
    sViewsWithIds.put(R.id.secondAddRoomIcon, 6);
    sViewsWithIds.put(R.id.thirdAddRoomIcon, 7);
    sViewsWithIds.put(R.id.fourAddRoomIcon, 8);
    sViewsWithIds.put(R.id.barrierImages, 9);
    sViewsWithIds.put(R.id.address_text, 10);
    sViewsWithIds.put(R.id.addressBarrier, 11);
    sViewsWithIds.put(R.id.address_location, 12);
    sViewsWithIds.put(R.id.progressSuggestions, 13);
    sViewsWithIds.put(R.id.room_name_text, 14);
    sViewsWithIds.put(R.id.fio_text, 15);
    sViewsWithIds.put(R.id.total_area_text, 16);
    sViewsWithIds.put(R.id.total_area_edit, 17);
    sViewsWithIds.put(R.id.living_space_text, 18);
    sViewsWithIds.put(R.id.living_space_edit, 19);
    sViewsWithIds.put(R.id.progress, 20);
    sViewsWithIds.put(R.id.saveRoom, 21);
  }

  @NonNull
  private final ScrollView mboundView0;

  public FragmentEditRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 22-slot array, one slot per index 0 through 21, which the private
    // constructor then casts into the superclass fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentEditRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable local fields; each view comes from a fixed slot, for
    // example bindings[2] becomes addressEdit.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[11]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ProgressBar) bindings[20]
        , (android.widget.ProgressBar) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // Tags used for mapping are cleared on the bound views and root; setRootTag then tags the root
    // with this binding.
    this.addressEdit.setTag(null);
    this.fioEdit.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.roomNameEdit.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the three text fields even if setModel is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x8 alone already selects every binding
        // through the 0x9 mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2, 3 and 4 select model, position and view model; any other id returns false to report that
    // this layout lacks the variable.
    if (2 == variableId) {
      setModel((com.alletro.app.data.model.Placement) variable);
    }
    else if (3 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Placement Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores the value only: no dirty bit is set and no rebind is requested, so views do not
    // react.
    this.mPosition = Position;
  }

  @Override
  public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside one lock means a setModel that runs during this pass
    // sets fresh bits and triggers its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAddress = null;
    java.lang.String modelName = null;
    java.lang.String modelFio = null;
    com.alletro.app.data.model.Placement model = mModel;

    // 0x9 combines the model bit 0x1 with the invalidate-all bit 0x8; after setModel, flags 0x1
    // AND 0x9 = 0x1, which is non-zero, so the strings are read.
    if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves all three strings null, and those nulls are still written to
                // the fields below.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                    // read model.fio
                    modelFio = model.getFio();
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, modelAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fioEdit, modelFio);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameEdit, modelName);
    }
  }
  // dirty flags: 0x1L model, 0x8L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
