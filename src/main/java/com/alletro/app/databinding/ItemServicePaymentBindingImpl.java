/*
 * Binds the item_service_payment row. The constructor locates the root and four child views once,
 * and a dirty-flag word guarded by the instance lock records pending work. setVariable routes
 * numeric variable ids to the typed setters, which only assign fields. executeBindings clears the
 * flags without writing to any view. The flags start with every bit set, and invalidateAll narrows
 * them to 0x8 during construction.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemServicePaymentBindingImpl extends ItemServicePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each child id a slot in the bindings array; slot 0 belongs to the root, so these
        // take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.serviceName, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.payment, 4);
    }

    public ItemServicePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: the root plus the four ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServicePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order: image 1,
        // message 3, payment 4, root 0, serviceName 2. A local field count of 0 means no
        // observable fields are watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.placementRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets; requestRebind then schedules
                // executeBindings.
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
        // Id 2 goes to setModel, 3 to setPosition and 4 to setViewModel; any other id returns
        // false, telling the caller this layout has no such variable.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
