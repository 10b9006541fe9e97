/*
 * Fills an item_personal_counter row from a PlacementMeter and sends its two clicks to the list
 * view model. Setters record a variable and raise a bit in mDirtyFlags under the object lock, then
 * request a rebind. executeBindings snapshots and clears those bits, and writes the title and
 * three meter numbers only when the model bit or the full-refresh bit is set. Click listeners are
 * attached once on a full refresh. They route through _internalCallbackOnClick, which reads
 * mViewModel and mModel at click time, so replacing either variable needs no new listener.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.app.R;

public class ItemPersonalCounterBindingImpl extends ItemPersonalCounterBinding implements com.alletro.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the 14-entry bindings array built in the constructor.
        // Slots 0 to 6 do not appear in this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.imageService, 8);
        sViewsWithIds.put(R.id.history, 9);
        sViewsWithIds.put(R.id.previosValueText, 10);
        sViewsWithIds.put(R.id.consumptionText, 11);
        sViewsWithIds.put(R.id.lastValueText, 12);
        sViewsWithIds.put(R.id.image, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks the model, bit 0x4 the view model, and bit 0x8 a full refresh. This initial
     * value is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonalCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 14 sizes the array of located views, one slot per index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemPersonalCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The order of the casts must match the parameter
        // order of the superclass constructor. Slot 2 is kept locally as mboundView2, because the
        // superclass has no field for it.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the tags on the bound views once the views have been located.
        this.consumptionValue.setTag(null);
        this.counterName.setTag(null);
        this.lastValue.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.previosValue.setTag(null);
        this.transmissionReadingContainer.setTag(null);
        this.unconnectedPersonalAccountRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.alletro.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.alletro.app.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings both fills the texts and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them in, because bit 0x8 already implies
            // every branch of executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged values used by the setters: 2 for the model, 3
        // for the position and 4 for the view model. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.PlacementMeter) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alletro.app.data.model.PlacementMeter Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is raised under the lock, so a concurrent executeBindings either sees it or
            // leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit and no rebind. The position is read nowhere in
        // this class.
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit triggers a rebind pass, but executeBindings tests only 0x9 and 0x8, so
            // this bit alone changes no view. The click handlers read mViewModel directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so every change report is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under one lock means a setter that runs after the
        // copy raises a fresh bit, and that bit gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLast_valuesGetConsumptionJavaLangString = null;
        java.lang.String stringValueOfModelLastValuesGetPrevValue = null;
        com.alletro.app.data.model.PlacementMeter model = mModel;
        com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel viewModel = mViewModel;
        java.lang.String modelTitle = null;
        com.alletro.app.data.model.MeterHistory modelLast_values = null;
        java.lang.String stringValueOfModelLastValuesGetLastValue = null;

        // The mask 0x9 is model or full refresh. For example, after only setModel the flags are
        // 0x1, so the texts update but the listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {
                double modelLast_valuesGetConsumption = 0.0;
                double modelLast_valuesGetLastValue = 0.0;
                double modelLast_valuesGetPrevValue = 0.0;

                // A null model leaves the title null and the meter history null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.last_values
                    modelLast_values = model.getLast_values();
                }


                // A missing history keeps all three numbers at 0.0, so the row then shows "0.0" in
                // each value field rather than leaving it blank.
                if (modelLast_values != null) {
                    // read model.last_values.consumption
                    modelLast_valuesGetConsumption = modelLast_values.getConsumption();
                    // read model.last_values.lastValue
                    modelLast_valuesGetLastValue = modelLast_values.getLastValue();
                    // read model.last_values.prevValue
                    modelLast_valuesGetPrevValue = modelLast_values.getPrevValue();
                }


                // read String.valueOf(model.last_values.consumption)
                modelLast_valuesGetConsumptionJavaLangString = java.lang.String.valueOf(modelLast_valuesGetConsumption);
                // read String.valueOf(model.last_values.lastValue)
                stringValueOfModelLastValuesGetLastValue = java.lang.String.valueOf(modelLast_valuesGetLastValue);
                // read String.valueOf(model.last_values.prevValue)
                stringValueOfModelLastValuesGetPrevValue = java.lang.String.valueOf(modelLast_valuesGetPrevValue);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, a consumption of 12.5 arrives here as "12.5" from String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionValue, modelLast_valuesGetConsumptionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastValue, stringValueOfModelLastValuesGetLastValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previosValue, stringValueOfModelLastValuesGetPrevValue);
        }
        // Only a full refresh attaches the listeners. After construction the flags are 0x8, so
        // this branch runs on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.transmissionReadingContainer.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given when the listener was created: 1 for mboundView2 and 2 for
        // transmissionReadingContainer.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // model
                com.alletro.app.data.model.PlacementMeter model = mModel;



                // With no view model set the click is ignored. The model, however, is passed on
                // even when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Hands the meter shown in this row to the view model's history selection.
                    viewModel.selectMeterForHistory(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alletro.app.presentation.ui.main.readings.TransmissionReadingListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // model
                com.alletro.app.data.model.PlacementMeter model = mModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Hands the meter shown in this row to the view model's reading-transmission
                    // selection.
                    viewModel.selectMeterForTransmissionReading(model);
                }
                break;
            }
        }
    }
}
