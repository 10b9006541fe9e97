/*
 * Binds an item_placement row to a Placement, writing its name and address, and sends the edit and
 * arrow clicks to the welcome view model. Each setter records its value, raises its bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes those bits, redraws the
 * texts when the model or a full refresh is pending, and attaches the listeners only on a full
 * refresh. The listeners call _internalCallbackOnClick, which reads the current view model, model
 * and position at click time.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.app.R;

public class ItemPlacementBindingImpl extends ItemPlacementBinding implements com.alletro.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the 20-entry bindings array. Slots 0 to 4 are not listed here.
        sViewsWithIds.put(R.id.placementImage, 5);
        sViewsWithIds.put(R.id.addressBarrier, 6);
        sViewsWithIds.put(R.id.ownerName, 7);
        sViewsWithIds.put(R.id.roomInfoBarrier, 8);
        sViewsWithIds.put(R.id.decorator, 9);
        sViewsWithIds.put(R.id.paymentStatus, 10);
        sViewsWithIds.put(R.id.paymentAmount, 11);
        sViewsWithIds.put(R.id.paymentButton, 12);
        sViewsWithIds.put(R.id.paymentInfoBarrier, 13);
        sViewsWithIds.put(R.id.transmitTestimony, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.transmissioReadingText, 16);
        sViewsWithIds.put(R.id.servicePaymentsContainer, 17);
        sViewsWithIds.put(R.id.transmitBalloonTriger, 18);
        sViewsWithIds.put(R.id.paymentBalloonTrigger, 19);
    }
    // variables
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bit 0x1 marks the model, 0x2 the position, 0x4 the view model and 0x8 a full refresh. The
     * initial value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemPlacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 20 is the size of the located-view array, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemPlacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is placementRoot. Each cast lines up with the superclass constructor's parameter
        // at the same position.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                );
        // Clears tags only on the views that are located without an id entry: slots 0 to 4.
        this.addressRoom.setTag(null);
        this.arrow.setTag(null);
        this.edit.setTag(null);
        this.placementName.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.alletro.app.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.alletro.app.generated.callback.OnClickListener(this, 2);
        // The constructor ends with a full refresh, so the first pass sets the texts and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits, since 0x8 already drives both branches of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from any setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 3 and 4 match the notifyPropertyChanged calls in setModel, setPosition and
        // setViewModel. Any other id is rejected with false.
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        // This raises 0x2, but executeBindings checks only 0x9 and 0x8, so a position change alone
        // updates no view. The arrow click reads mPosition when it fires.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit on its own changes nothing in executeBindings either. The edit and arrow
            // clicks read mViewModel directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to super), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under one lock make bits raised later by another thread start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.Placement model = mModel;
        java.lang.Integer position = mPosition;
        com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel viewModel = mViewModel;
        java.lang.String modelAddress = null;
        java.lang.String modelName = null;

        // The mask 0x9 is model or full refresh. For example, flags of 0x2 after only setPosition
        // skip both text updates.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves both strings null, and that null is what setText receives
                // for the two text views.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressRoom, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placementName, modelName);
        }
        // Runs only on a full refresh, such as the 0x8 set during construction, because the
        // listeners look up their targets when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.arrow.setOnClickListener(mCallback14);
            this.edit.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the callback ids given in the constructor: 1 for edit and 2 for
        // arrow.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.alletro.app.data.model.Placement model = mModel;
                // viewModel
                com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks are dropped while no view model is set, but a null model is still
                // forwarded.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the placement in this row to the view model's edit action.
                    viewModel.selectEdit(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in the edit branch, a missing view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Forwards the stored position, which can be null if setPosition was never
                    // called or was given null.
                    viewModel.clickArrow(position);
                }
                break;
            }
        }
    }
}
