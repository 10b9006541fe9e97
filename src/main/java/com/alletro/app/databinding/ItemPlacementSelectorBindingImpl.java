/*
 * Concrete binding for the selector row: the constructor locates five views, resets the tags of
 * the three bound ones and calls invalidateAll to mark a full rebind with bit 0x8. setModel stores
 * the Placement, sets bit 0x1 and schedules a pass. executeBindings clears the mask under the lock
 * and, when 0x1 or 0x8 is set, copies the placement's name and address into placementName and
 * addressRoom. Position and view model are stored without marking a flag or scheduling a pass, and
 * no binding reads them.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPlacementSelectorBindingImpl extends ItemPlacementSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only placementImage and addressBarrier are found by id, in slots 3 and 4; the root,
     * placementName and addressRoom take slots 0, 2 and 1 through their tags because they carry
     * bound text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placementImage, 3);
        sViewsWithIds.put(R.id.addressBarrier, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPlacementSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlacementSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These three views were found by tag, so their tags are reset after mapping.
        this.addressRoom.setTag(null);
        this.placementName.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit, which executeBindings covers through
                // its 0x9 test.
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
        // Ids 2, 3 and 4 route to the model, position and view model setters; any other id returns
        // false, and a wrong value type throws ClassCastException from the cast.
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
    public void setModel(@Nullable com.alletro.app.data.model.Placement Model) {
        // Stored before bit 0x1 is set under the lock, so a pass that sees the bit reads this
        // placement.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; nothing is marked dirty and no pass is scheduled.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed together, so changes made during this pass are left for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.alletro.app.data.model.Placement model = mModel;
        java.lang.String address = null;

        // 0x9L: model changed or full rebind requested
        if ((dirtyFlags & 0x9L) != 0) {

                // A null placement leaves name and address null, and both views are still written.
                // After setModel with a placement, 0x1 & 0x9 = 0x1, so both getters are read.
                if (model != null) {
                    // read model.name
                    name = model.getName();
                    // read model.address
                    address = model.getAddress();
                }
        }
        // Same test as above; after construction 0x8 & 0x9 = 0x8, so the first pass writes both
        // texts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressRoom, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placementName, name);
        }
    }
}
