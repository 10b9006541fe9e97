/*
 * Implements the consumption-history item as a click target only. The one bound view is download,
 * whose listener forwards the current model to the view model's selectDownloadPdf. informationText
 * and table are located by id and left for other code to fill. Setting the model or view model
 * marks a dirty bit and schedules a rebind, but executeBindings acts only on bit 0x8, which
 * invalidateAll sets. So those fields matter only when a click arrives.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.generated.callback.OnClickListener;

public class ItemConsumptionHistoryBindingImpl extends ItemConsumptionHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id, while slot 0 (the root) and slot 1 (download) are located
        // by their tags.
        sViewsWithIds.put(R.id.informationText, 2);
        sViewsWithIds.put(R.id.table, 3);
    }
    /**
     * Created with source id 1; _internalCallbackOnClick does not check the id because this is the
     * only listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemConsumptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, whose order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConsumptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TableLayout) bindings[3]
            );
        // Tags used during mapping are cleared once the views are held.
        this.download.setTag(null);
        this.placementRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the listener setup, which depends on no variable; it replaces the
                // initial all-ones value, so only a defined bit stays set.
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
        // Ids are 2 model, 3 position and 4 viewModel. Id 1 and any other id return false, so the
        // caller learns the value was not taken.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.ConsumptionHistory) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.readings.ConsumptionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.ConsumptionHistory Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is set, but no check in executeBindings tests it, so the rebind this requests
            // writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit and no rebind.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.readings.ConsumptionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.ConsumptionHistory model = mModel;
        com.alletro.app.presentation.ui.main.readings.ConsumptionHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh; the listener reads the current fields on every click, so
            // later setter calls need no new listener.
            this.download.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.alletro.app.presentation.ui.main.readings.ConsumptionHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model
        com.alletro.app.data.model.ConsumptionHistory model = mModel;



        // A click with no view model does nothing; a null model is passed through as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectDownloadPdf(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
