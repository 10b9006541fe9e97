/*
 * Binds the payment placement layout. The constructor maps the inflated view tree into an 11-slot
 * array, casts the slots into the views the parent binding holds, and keeps the ScrollView root
 * for itself. setVariable and the typed setters only store the values they get. invalidateAll sets
 * a single dirty bit to mark pending work, and executeBindings clears that bit without writing to
 * any view.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.app.R;

public class FragmentPaymentPlacementBindingImpl extends FragmentPaymentPlacementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ten ids fill slots 1 to 10 and mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placementRoot, 1);
        sViewsWithIds.put(R.id.placementSelector, 2);
        sViewsWithIds.put(R.id.decorator, 3);
        sViewsWithIds.put(R.id.paymentPlacementContainer, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.minTaxTextView, 8);
        sViewsWithIds.put(R.id.payment, 9);
        sViewsWithIds.put(R.id.progressPayment, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentPaymentPlacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which the private constructor then unpacks by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPlacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches, which fits with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the layout's root, and here that root is the ScrollView, not placementRoot
        // in slot 1.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
        // An unknown id returns false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 2 = model, 3 = position, 4 = viewModel
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.Placement) variable);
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
    public void setModel(@Nullable com.alletro.app.data.model.Placement Model) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.payment.PaymentPlacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass: no view is written, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
