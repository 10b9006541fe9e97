/*
 * Binds a switch-user row: the UserEntity's name goes into a TextView, and a tap on the row root
 * asks the ProfileViewModel to select the user at this row's position. Each setter raises its own
 * dirty bit and schedules a rebind. executeBindings copies and clears the bits under the lock,
 * rewrites the name when the model changed or on the first pass, and installs the click listener
 * on the first pass only. The listener forwards to _internalCallbackOnClick with source id 1,
 * which reads viewModel and position at tap time, not at bind time.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemSwitchUserBindingImpl extends ItemSwitchUserBinding implements com.alletro.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id, while slot 0 (the root) and slot 1 (the name TextView) are
        // found by binding tags, which gives the array size of 5.
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.currentUser, 3);
        sViewsWithIds.put(R.id.profileBottomDecorator, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSwitchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        // One listener is created per binding and kept for its whole life; the 1 is the source id
        // handed back to _internalCallbackOnClick.
        mCallback1 = new com.alletro.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.UserEntity) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.UserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and viewModel raise bits 0x2 and 0x4, but executeBindings only tests 0x9
            // and 0x8, so their rebind pass changes no view; the click handler reads both fields
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.UserEntity model = mModel;
        java.lang.Integer position = mPosition;
        com.alletro.app.presentation.ui.main.ProfileViewModel viewModel = mViewModel;
        java.lang.String modelName = null;

        // Mask 0x9 is model changed (0x1) or first pass (0x8); with a null model the name stays
        // null and the TextView is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once because the listener reads the current variables when it fires, so
            // later model or position changes need no rewiring.
            this.placementRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alletro.app.presentation.ui.main.ProfileViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model a tap does nothing; position is passed as the boxed Integer and is
        // null if it was never set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectSwitchUserByPosition(position);
        }
    }
    // dirty flag: 0x1 model, 0x2 position, 0x4 viewModel, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
