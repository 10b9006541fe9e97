/*
 * Implements the email-edit binding. It maps view ids to slots of a ten-element array filled by
 * `mapBindings`, then passes those slots to the superclass. A dirty-flag word tracks what must be
 * redrawn. The constructor and `invalidateAll` set the invalidate-all bit and request a rebind.
 * `setModel` sets the model bit and requests a rebind. `executeBindings` later clears the flags
 * and, when either bit is set, writes the model's email into `emailCurrentValue`. Position and
 * view model are only stored: they set no flag and cause no rebind.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class FragmentEmailEditBindingImpl extends FragmentEmailEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are found by id; slot 0 (root) and slot 1 (`emailCurrentValue`) are not
        // listed, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.appToolbarContentLayout, 3);
        sViewsWithIds.put(R.id.backToolbarButtonFrameLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.email_current_text, 6);
        sViewsWithIds.put(R.id.email_text, 7);
        sViewsWithIds.put(R.id.email_value, 8);
        sViewsWithIds.put(R.id.editUserBtn, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot for each of indices 0 to 9 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why `onFieldChange` has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.emailCurrentValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first `executeBindings` to run the email binding even if `setModel` is never
        // called, in which case the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3; assignment replaces any pending bits, but bit 3 alone still
                // matches the 0x9 mask below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone model bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 2 and 3 map to model, position and view model; any other id returns false so the
        // caller knows it was not taken.
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.UserEntity) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.profile.security.EmailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.UserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 0 under the same lock used in `executeBindings`, so the bit cannot be lost
            // between read and clear there.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id that `setVariable` routes to `setModel`.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No flag or rebind here, so changing position alone never updates any view.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.security.EmailEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setter called during this pass marks
            // bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        com.alletro.app.data.model.UserEntity model = mModel;

        // 0x9 is model (0x1) plus invalidate-all (0x8); after only `setModel`, flags are 0x1 and
        // 0x1 & 0x9 = 1, so the email is read, while after only `setPosition` the flags stay 0 and
        // nothing runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, `modelEmail` stays null and that null is what gets written to
                // the view.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only `emailCurrentValue` is bound from data; every other view is left untouched by
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailCurrentValue, modelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
