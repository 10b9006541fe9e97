/*
 * Two-way binding of one supplier-filter row: a SupplierOld model drives a CheckBox's checked
 * state and a TextView's text, and edits to either view are written back into the model. Setting
 * the model raises dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * bits under the object lock, reads name and selected once, and pushes them to the views. The two
 * inverse listeners are attached only on the pass carrying bit 0x8, which invalidateAll sets, so
 * the constructor's call to invalidateAll must stay for view edits to reach the model.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletro.app.data.model.SupplierOld;

public class ItemFilterSupplierBindingImpl extends ItemFilterSupplierBinding {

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
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selected
            boolean modelSelected = checked.isChecked();
            SupplierOld model = mModel;
            if (model != null) {
                model.setSelected(modelSelected);
            }
        }
    };
    /**
     * Does for the TextView what the checkbox listener does: after each text change the current
     * text is stored as the model's name, skipped when the model is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            String modelName = TextViewBindingAdapter.getTextString(mboundView2);
            SupplierOld model = mModel;
            if (model != null) {
                model.setName(modelName);
            }
        }
    };

    public ItemFilterSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root must hold 3 tagged views; mapBindings fills the array by tag index, giving slot
        // 0 the ConstraintLayout root, slot 1 the CheckBox and slot 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags served only to locate the views during mapBindings and are cleared once each
        // view is held in a field.
        this.checked.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing discards the all-ones starting value. 0x8 alone
                // still passes the 0x9 and 0x8 checks in executeBindings, so both values and both
                // listeners are applied on the next pass.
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
        // Ids 1, 2 and 3 select model, position and viewModel; any other id returns false so the
        // caller knows the variable was not taken here.
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.SupplierOld) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.payment.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.SupplierOld Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is raised and executeBindings never reads position or
     * viewModel, so neither this setter nor setViewModel causes a rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.payment.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass raises a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.SupplierOld model = mModel;
        java.lang.String modelName = null;
        boolean modelSelected = false;

        // Mask 0x9 is model changed (0x1) or initial bind (0x8). With a null model the defaults
        // null and false are pushed, clearing the label and unchecking the box.
        if ((dirtyFlags & 0x9L) != 0) {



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
        // Listener wiring happens only on the initial pass; the plain OnCheckedChangeListener and
        // the before, on and after text callbacks are null, so the inverse listeners are the only
        // ones installed.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checked, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag: 0x1 model changed, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
