/*
 * Binds a Service to its filter row: the model's name goes to a TextView and its selected flag to
 * the checkbox, and two inverse listeners copy user edits back into the model. mDirtyFlags,
 * guarded by synchronized(this), records what must be redone: bit 0x1 for a new model and bit 0x8
 * for the first bind. executeBindings takes and clears those bits; views are refreshed when either
 * bit is set, and listeners are installed only with 0x8. The view model and position are stored
 * but play no part in binding.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterServiceBindingImpl extends ItemFilterServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the checkbox is toggled; the checked state reaches the model only if one is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.selected
            //         is model.setSelected(((boolean) callbackArg_0))
            boolean callbackArg_0 = checked.isChecked();
            // localize variables for thread safety
            // model
            com.alletro.app.data.model.Service model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setSelected(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Called when the TextView's text changes; the text is written to the model's name only if a
     * model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            com.alletro.app.data.model.Service model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFilterServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] is the root, bindings[1] the checkbox and
        // bindings[2] the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the lookup tags from the bound views, leaving only the root tagged with this
        // binding.
        this.checked.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a lost 0x1 bit does no harm, because 0x8 on its own
                // already satisfies the 0x9 mask.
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
        // Maps variable IDs 3, 2 and 1 to viewModel, position and model; any other ID is reported
        // as not set by returning false.
        if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.payment.PaymentsViewModel) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setModel((com.alletro.app.data.model.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.payment.PaymentsViewModel ViewModel) {
        // Stores the value without marking anything dirty, since no binding expression here reads
        // it.
        this.mViewModel = ViewModel;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setModel(@Nullable com.alletro.app.data.model.Service Model) {
        this.mModel = Model;
        synchronized(this) {
            // After this, flags of 0x1 meet the 0x9 mask but not 0x8, so the next pass rewrites
            // the text and checked state without installing the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; a setter running meanwhile sets new bits
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelSelected = false;
        com.alletro.app.data.model.Service model = mModel;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves modelName null and modelSelected false, which clears the
                // text and unchecks the box.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.selected
                    modelSelected = model.getSelected();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checked, modelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
        // Reached only on the initial bind, so each listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checked, null, checkedandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
