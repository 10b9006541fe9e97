/*
 * Concrete binding for the payment-history card that only locates views: seven children are found
 * by id and the root by tag, then handed to the base class. No variable is observed or written
 * into a view. The setters only store their value and executeBindings only clears the pending
 * bits, so the card's contents are set through the exposed view fields.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPaymentHistoryNewBindingImpl extends ItemPaymentHistoryNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, found by tag
        // rather than id, which is why the array is sized 8 for seven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.receiptNumber, 3);
        sViewsWithIds.put(R.id.receipt, 4);
        sViewsWithIds.put(R.id.placementName, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.paymentAmount, 7);
    }

    public ItemPaymentHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from the slot order; for example
        // paymentAmount comes from slot 7 and placementName from slot 5, so reordering either list
        // must keep the two matched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.unconnectedPersonalAccountRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, so hasPendingBindings reports true until the
                // first executeBindings pass clears it.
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
            setModel((com.alletro.app.data.model.PaymentHistoryModel) variable);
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

    /**
     * None of the three setters raises a dirty bit or requests a rebind; each only stores its
     * value for the matching getter.
     */
    public void setModel(@Nullable com.alletro.app.data.model.PaymentHistoryModel Model) {
        this.mModel = Model;
    }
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
        // Clearing the bits is the whole pass, since nothing in this layout is bound to a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
