/*
 * Concrete binding for the entrance security layout. A static table maps each view id to a slot,
 * the public constructor walks the view tree into a 30-slot array, and the private constructor
 * hands the slots to the superclass in the order its parameters expect. The three variable setters
 * only store their values, and executeBindings writes no views, so a rebind just clears the dirty
 * flags. mDirtyFlags, guarded by synchronized(this), is the state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class FragmentEntranceSecurityBindingImpl extends FragmentEntranceSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array indices for the private constructor; slot 0 is read as the root
        // LinearLayout, leaving 1 to 29 for these ids. Example: R.id.toolbar maps to 4, so
        // bindings[4] is cast to Toolbar and passed as the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.appToolbarContentLayout, 2);
        sViewsWithIds.put(R.id.backToolbarButtonFrameLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.security, 5);
        sViewsWithIds.put(R.id.securityDecorator, 6);
        sViewsWithIds.put(R.id.phoneItemLinearLayout, 7);
        sViewsWithIds.put(R.id.phoneIcon, 8);
        sViewsWithIds.put(R.id.phoneText, 9);
        sViewsWithIds.put(R.id.phoneValue, 10);
        sViewsWithIds.put(R.id.phoneArrow, 11);
        sViewsWithIds.put(R.id.proneBarrier, 12);
        sViewsWithIds.put(R.id.emailItemLinearLayout, 13);
        sViewsWithIds.put(R.id.emailIcon, 14);
        sViewsWithIds.put(R.id.emailText, 15);
        sViewsWithIds.put(R.id.emailValue, 16);
        sViewsWithIds.put(R.id.emailArrow, 17);
        sViewsWithIds.put(R.id.emailBarrier, 18);
        sViewsWithIds.put(R.id.pinCodeItemLinearLayout, 19);
        sViewsWithIds.put(R.id.pinCodeIcon, 20);
        sViewsWithIds.put(R.id.pinCodeTextView, 21);
        sViewsWithIds.put(R.id.pinCodeArrow, 22);
        sViewsWithIds.put(R.id.pinCodeBarrier, 23);
        sViewsWithIds.put(R.id.enterConfig, 24);
        sViewsWithIds.put(R.id.enterByFingerPrint, 25);
        sViewsWithIds.put(R.id.switchSigninFingerprint, 26);
        sViewsWithIds.put(R.id.fingerPrintBarrier, 27);
        sViewsWithIds.put(R.id.autoSignInPrint, 28);
        sViewsWithIds.put(R.id.switchAutoSignIn, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEntranceSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: one slot for the root plus the 29 ids above, so it must exceed
        // every slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEntranceSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then tags the root with this
        // binding so later lookups on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits are replaced by this single
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, 2 or 3, telling the caller the layout declares no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        // Example: setVariable(2, 5) stores 5 through setPosition and returns true.
        boolean variableSet = true;
        // 1: model, 2: position, 3: viewModel
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.UserEntity) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.profile.security.EntranceSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.UserEntity Model) {
        // Stores only: no dirty bit is set and no rebind is requested, so this call does not
        // refresh any view.
        this.mModel = Model;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.security.EntranceSecurityViewModel ViewModel) {
        // Same store-only behaviour as setModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flags is all that makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
