/*
 * Binds one help-video row: the instruction text shows the title of the Item's snippet, and a tap
 * anywhere on the row root passes the current Item to the view model's openYoutubeLink. Setting
 * the model or view model sets a dirty bit and requests a rebind. executeBindings takes and clears
 * those bits under the object lock. It refreshes the title when the model bit or the invalidation
 * bit is set, and attaches the click listener only after an invalidation.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.generated.callback.OnClickListener;

public class ItemYoutubeVideoBindingImpl extends ItemYoutubeVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the decorator take slots 2 and 3; the root and the instruction are not
        // listed and fill slots 0 and 1, as the constructor's casts expect.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.secondDecorator, 3);
    }
    private final View.OnClickListener mCallback3;

    public ItemYoutubeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, instruction, image and decorator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemYoutubeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.instruction.setTag(null);
        // The two views found through lookup tags have those tags cleared before setRootTag ties
        // the root to this binding.
        this.placementRoot.setTag(null);
        setRootTag(root);
        // A single listener for the row root, reused across rebinds; the source id is ignored in
        // _internalCallbackOnClick since this row has one callback.
        mCallback3 = new OnClickListener(this, 1);
        // Runs last so that mCallback3 already exists when the requested rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which both refreshes the title (through the 0x9
                // mask) and attaches the listener on the next pass.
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
        // Ids 1, 2 and 3 map to model, position and view model; an unknown id returns false and
        // changes nothing.
        if (1 == variableId) {
            setModel((com.alletro.app.data.model.Item) variable);
        }
        else if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.profile.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.Item Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask in executeBindings, so a new Item updates the
            // title on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position feeds neither the title nor the click, so storing it sets no flag and requests
        // no rebind.
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.profile.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only at click time, so this bit matches neither mask in
            // executeBindings.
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
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setter's bit for the
            // following pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.Item model = mModel;
        com.alletro.app.presentation.ui.main.profile.HelpViewModel viewModel = mViewModel;
        java.lang.String modelSnippetTitle = null;
        com.alletro.app.data.model.Snippet modelSnippet = null;

        // 0x9 means model (0x1) or invalidation (0x8); right after construction the flags are 0x8,
        // 0x8 & 0x9 = 0x8, so the title is read even though no model is set yet.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model or a null snippet stops the chain with modelSnippetTitle still
                // null, so setText receives null rather than a call being made on null.
                if (model != null) {
                    // read model.snippet
                    modelSnippet = model.getSnippet();
                }


                if (modelSnippet != null) {
                    // read model.snippet.title
                    modelSnippetTitle = modelSnippet.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, modelSnippetTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidation, because the same listener object serves every later
            // model change.
            this.placementRoot.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.alletro.app.data.model.Item model = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alletro.app.presentation.ui.main.profile.HelpViewModel viewModel = mViewModel;



        // A null view model makes the tap a no-op; the model is not checked and is passed even
        // when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openYoutubeLink(model);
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
