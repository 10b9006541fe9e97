/*
 * Binds a row offering a Service to connect. Setting the model or the view model marks a dirty
 * bit, notifies listeners of the property and schedules a rebind. executeBindings then copies the
 * model's name into personalAccountName and, on a full refresh, attaches the row click listener.
 * Clicks arrive through the OnClickListener callback, which calls the view model's
 * selectConnectPersonalAccount with the current model. The flag bits are 0x1 for the model, 0x4
 * for the view model and 0x8 for a full refresh; position sets no bit.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

/**
 * Implementing the callback Listener lets a single OnClickListener object forward clicks to
 * _internalCallbackOnClick.
 */
public class ItemUnconnectedPersonalAccountBindingImpl extends ItemUnconnectedPersonalAccountBinding implements com.alletro.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three children are listed here; slot 1, personalAccountName, is filled by
        // mapBindings from the layout's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.balloonTriger, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemUnconnectedPersonalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnconnectedPersonalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order: balloonTriger 4, image 2, name
        // 1, plus 3, root 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.personalAccountName.setTag(null);
        this.unconnectedPersonalAccountRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.alletro.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 is assigned, because the first executeBindings pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, so the next pass reattaches the click listener and,
                // since 0x8 falls inside mask 0x9, also reapplies the name text.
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
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.Service) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with flags at 0, a new model gives 0x1; the next pass updates the name because 0x1
     * & 0x9 is nonzero, but skips the listener because 0x1 & 0x8 is 0.
     */
    @Override
    public void setModel(@Nullable com.alletro.app.data.model.Service Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the model branch in setVariable, so observers of this binding are told that
        // property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored without a dirty bit or a rebind; no binding pass reads it.
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings, so a view-model change alone
            // updates no view; the click callback reads the new value on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.Service model = mModel;
        java.lang.String modelName = null;

        // A null model leaves modelName null, so the TextView is given null text.
        if (((dirtyFlags & 0x9L) != 0) && (model != null)) {
            // read model.name
            modelName = model.getName();
        }
        // Attached only on a full refresh; passes that carry only the model bit keep the existing
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.unconnectedPersonalAccountRoot.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAccountName, modelName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.alletro.app.data.model.Service model = mModel;
        // viewModel
        com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // When the view model is null the click does nothing; a null model is passed through
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectConnectPersonalAccount(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
