/*
 * Binds one version-history row: it takes the row's views from a slot array, sends clicks on the
 * arrow to the view model, and tracks changes in a bit mask of dirty flags. The position and view
 * model setters store a value, set a flag and request a rebind. executeBindings then takes and
 * clears the flags under the object lock and applies them, which here means only attaching the
 * click listener after an invalidation. A click reads the current position and view model and
 * passes the position to arrowClick when a view model is present.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.generated.callback.OnClickListener;

public class ItemVersionAppBindingImpl extends ItemVersionAppBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; the root and the arrow are not listed and
        // fill slots 0 and 1, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versionText, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.descriptionBarrier, 4);
        sViewsWithIds.put(R.id.mainBarrier, 5);
        sViewsWithIds.put(R.id.appDescriptionDecorator, 6);
        sViewsWithIds.put(R.id.descriptionVersion, 7);
    }
    private final View.OnClickListener mCallback2;

    public ItemVersionAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the six id-mapped views in slots 2 to 7, plus the root and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVersionAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.arrow.setTag(null);
        this.versionApp.setTag(null);
        // The row view is tied to this binding only after the lookup tags on the arrow and root
        // have been cleared.
        setRootTag(root);
        // One listener is made per row and reused on every rebind; its source id 1 reaches
        // _internalCallbackOnClick, which ignores it because this binding has a single click
        // callback.
        mCallback2 = new OnClickListener(this, 1);
        // Must run after mCallback2 is assigned, because the rebind it requests attaches that
        // listener to the arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, the bit executeBindings checks
                // before attaching the click listener.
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
        // Ids 1, 2 and 3 select model, position and view model; any other id leaves everything
        // unchanged and returns false.
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.VersionApp) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.VersionApp Model) {
        this.mModel = Model;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks position, but executeBindings acts only on 0x8, so a new position
            // takes effect because the click handler reads mPosition at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with position, the view model is read at click time rather than bound, so this
            // flag causes no visible change on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running meanwhile sets a fresh
        // bit that the next pass sees, instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x8, so the listener is attached after construction and after
        // each invalidation, not after every setter.
        if ((dirtyFlags & 0x8L) != 0) {
            this.arrow.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel viewModel = mViewModel;



        // With a null view model the click does nothing; position is not checked, so a row whose
        // position was set to 3 calls arrowClick(3), and an unset one passes null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.arrowClick(position);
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
