/*
 * Concrete binding for the placeholder row. The constructor gathers fifteen views into a bindings
 * array, hands them to the parent in its field order, clears the root's tag and calls
 * invalidateAll. The layout binds no expressions, so the only state is the dirty mask.
 * invalidateAll sets it to 0x1 and schedules a pass; executeBindings just clears it, after which
 * hasPendingBindings reports false.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPlacementPlaceholderBindingImpl extends ItemPlacementPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every view except the root is found by id: slots 1 to 14 follow the order of the puts below,
     * and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placementImage, 1);
        sViewsWithIds.put(R.id.placementName, 2);
        sViewsWithIds.put(R.id.addressRoom, 3);
        sViewsWithIds.put(R.id.addressBarrier, 4);
        sViewsWithIds.put(R.id.ownerName, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.roomInfoBarrier, 7);
        sViewsWithIds.put(R.id.decorator, 8);
        sViewsWithIds.put(R.id.paymentStatus, 9);
        sViewsWithIds.put(R.id.paymentButton, 10);
        sViewsWithIds.put(R.id.paymentInfoBarrier, 11);
        sViewsWithIds.put(R.id.transmitTestimony, 12);
        sViewsWithIds.put(R.id.transmitBalloonTriger, 13);
        sViewsWithIds.put(R.id.paymentBalloonTrigger, 14);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPlacementPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPlacementPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Only the root was found by tag, so only its tag is reset.
        this.placementRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass zeroes the mask.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
