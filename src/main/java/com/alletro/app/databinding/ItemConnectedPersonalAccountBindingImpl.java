/*
 * Implements the connected-account item. Each data setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind; executeBindings later takes and clears
 * those bits and writes only the views they cover. The service name goes to personalAccountName
 * and the account message to accountMessage. The root layout gets one click listener that hands
 * the current service to the view model's selectConnectPersonalAccount. Bit 0x10 stands for work
 * that depends on no variable and is set only by invalidateAll.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.generated.callback.OnClickListener;

public class ItemConnectedPersonalAccountBindingImpl extends ItemConnectedPersonalAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image and plus carry no expressions, so they are found by id and put in slots 3 and 4 of
        // the bindings array; slots 0 to 2 hold the views that receive values.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.plus, 4);
    }
    /**
     * Created with source id 1, which comes back as sourceId in _internalCallbackOnClick; that
     * method does not check the id because this is the item's only listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemConnectedPersonalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 entries, whose indices must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConnectedPersonalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags used to locate these views during mapping are cleared once the views are held.
        this.accountMessage.setTag(null);
        this.personalAccountName.setTag(null);
        this.unconnectedPersonalAccountRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs last, so the first rebind sees every field and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes it. With dirtyFlags
                // 0x10, both 0x10 & 0x11 and 0x10 & 0x14 are non-zero, so a full refresh rewrites
                // both texts as well as the listener.
                mDirtyFlags = 0x10L;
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
        // Variable ids are 1 account, 2 model, 3 position and 4 viewModel. Any other id returns
        // false, so the caller learns the value was not taken; a value of the wrong type fails its
        // cast with ClassCastException.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.Service) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAccount((com.alletro.app.data.model.Account) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.Service Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and schedules no rebind, because no view in executeBindings reads
     * position.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setAccount(@Nullable com.alletro.app.data.model.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so setting the view model alone writes no
            // view; the click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.Service model = mModel;
        java.lang.String modelName = null;
        com.alletro.app.data.model.Account account = mAccount;
        java.lang.String accountMessageJavaLangStringGetAccountMessage = null;
        com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel viewModel = mViewModel;

        // Mask 0x11 covers a model change or a full refresh; a null model leaves modelName null,
        // and the name view is given null text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Mask 0x14 covers an account change or a full refresh, with the same null handling for a
        // missing account.
        if ((dirtyFlags & 0x14L) != 0) {



                if (account != null) {
                    // read account.message
                    accountMessageJavaLangStringGetAccountMessage = account.getMessage();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountMessage, accountMessageJavaLangStringGetAccountMessage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAccountName, modelName);
        }
        // The listener object never changes, so it is set only when bit 0x10 marks a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.unconnectedPersonalAccountRoot.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.alletro.app.presentation.ui.main.room.PersonalAccountManagementViewModel viewModel = mViewModel;
        // model
        com.alletro.app.data.model.Service model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are read when the click happens, not when bound: with no view model the click is
        // ignored, while a null model is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectConnectPersonalAccount(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): account
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
