/*
 * Concrete binding for the payment row: the constructor locates fourteen views, clears the tags of
 * the bound ones and calls invalidateAll to mark a full rebind. A bit mask in mDirtyFlags records
 * what changed: setModel sets 0x1 and invalidateAll sets 0x8. requestRebind schedules
 * executeBindings, which takes and clears the mask under the object's lock, then copies the
 * invoice's service and supplier strings into the two text views. Position and view model are only
 * stored: setting them marks no flag, schedules no pass, and no binding reads them.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPlacementPaymentBindingImpl extends ItemPlacementPaymentBinding {

    /**
     * The row includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 (root, service, supplier) are
     * absent because those views carry bound text and are found by the tags the layout gives bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedPayment, 3);
        sViewsWithIds.put(R.id.balanceTxt, 4);
        sViewsWithIds.put(R.id.balanceValue, 5);
        sViewsWithIds.put(R.id.penaltyTxt, 6);
        sViewsWithIds.put(R.id.penaltyValue, 7);
        sViewsWithIds.put(R.id.penaltyPaymentContainer, 8);
        sViewsWithIds.put(R.id.penaltyPaymentValue, 9);
        sViewsWithIds.put(R.id.openGroup, 10);
        sViewsWithIds.put(R.id.penaltyGroup, 11);
        sViewsWithIds.put(R.id.balanceGroup, 12);
        sViewsWithIds.put(R.id.penaltyPercent, 13);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x8 through invalidateAll before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPlacementPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array indexed 0 to 13, the highest slot being 13 for
        // penaltyPercent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPlacementPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These are the three views found by tag, so their tags are reset once mapBindings has
        // located them.
        this.placementRoot.setTag(null);
        this.service.setTag(null);
        this.supplier.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it; executeBindings tests 0x9, so this
                // bit covers the model bit as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed; right after construction
            // the mask is 0x8, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 4 route to the model, position and view model setters; a value of the wrong
        // type throws ClassCastException from the cast, and any other id returns false to show the
        // variable is not in this layout.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.Invoice) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.payment.PaymentPlacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.Invoice Model) {
        // The model is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(2) informs property listeners on this binding, then requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.payment.PaymentPlacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets its bit afresh and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceString = null;
        com.alletro.app.data.model.Invoice model = mModel;
        java.lang.String supplierString = null;

        // 0x9L: model changed or full rebind requested
        if ((dirtyFlags & 0x9L) != 0) {

                // A null invoice leaves both strings null, and the text views are still written
                // with them. With an invoice after setModel, the mask is 0x1, 0x1 & 0x9 = 0x1 is
                // nonzero, and service and supplier are read.
                if (model != null) {
                    // read model.service
                    serviceString = model.getService();
                    // read model.supplier
                    supplierString = model.getSupplier();
                }
        }
        // Same mask test as above; after construction 0x8 & 0x9 = 0x8, so the first pass always
        // writes both texts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.service, serviceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplier, supplierString);
        }
    }
}
