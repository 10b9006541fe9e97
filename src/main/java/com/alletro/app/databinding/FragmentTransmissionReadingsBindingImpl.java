/*
 * Implements the transmission-readings binding: the constructor collects the layout's 42 views
 * into an array and hands them to the superclass, and setModel with executeBindings copies four
 * values from a PlacementMeter into four TextViews. Views in slots 0 to 4 are found through layout
 * tags and the rest through the id table sViewsWithIds. A long bit mask tracks pending work:
 * setModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask
 * under the object's lock before it reads the model. requestRebind schedules executeBindings
 * rather than running it inline, so calls made before the next frame can share one pass.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class FragmentTransmissionReadingsBindingImpl extends FragmentTransmissionReadingsBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 5 to 41, 37 entries; slots 0
        // to 4 are absent because those views carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transmissionReading, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.EnterTransmissionReadingText, 7);
        sViewsWithIds.put(R.id.decorator, 8);
        sViewsWithIds.put(R.id.numberCounterText, 9);
        sViewsWithIds.put(R.id.lastReadingsText, 10);
        sViewsWithIds.put(R.id.consumptionText, 11);
        sViewsWithIds.put(R.id.decoratorTransmissionData, 12);
        sViewsWithIds.put(R.id.transmissionReadingValueContainer, 13);
        sViewsWithIds.put(R.id.zeroNumber, 14);
        sViewsWithIds.put(R.id.firstNumber, 15);
        sViewsWithIds.put(R.id.secondNumber, 16);
        sViewsWithIds.put(R.id.thirdNumber, 17);
        sViewsWithIds.put(R.id.fourNumber, 18);
        sViewsWithIds.put(R.id.fiveNumber, 19);
        sViewsWithIds.put(R.id.sixNumber, 20);
        sViewsWithIds.put(R.id.sevenNumber, 21);
        sViewsWithIds.put(R.id.eigthNumber, 22);
        sViewsWithIds.put(R.id.lastSymbolRules, 23);
        sViewsWithIds.put(R.id.decoratorRules, 24);
        sViewsWithIds.put(R.id.pin_one, 25);
        sViewsWithIds.put(R.id.pin_two, 26);
        sViewsWithIds.put(R.id.pin_tree, 27);
        sViewsWithIds.put(R.id.first_flat_pin, 28);
        sViewsWithIds.put(R.id.pin_four, 29);
        sViewsWithIds.put(R.id.pin_five, 30);
        sViewsWithIds.put(R.id.pin_six, 31);
        sViewsWithIds.put(R.id.second_flat_pin, 32);
        sViewsWithIds.put(R.id.pin_seven, 33);
        sViewsWithIds.put(R.id.pin_eight, 34);
        sViewsWithIds.put(R.id.pin_nine, 35);
        sViewsWithIds.put(R.id.third_flat_pin, 36);
        sViewsWithIds.put(R.id.pin_fingerprint, 37);
        sViewsWithIds.put(R.id.pin_zero, 38);
        sViewsWithIds.put(R.id.pin_back, 39);
        sViewsWithIds.put(R.id.sendTransmissions, 40);
        sViewsWithIds.put(R.id.progressSendTransmissions, 41);
    }
    /**
     * The layout root in slot 0, a ScrollView, kept only so its tag can be cleared, since the
     * superclass has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTransmissionReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one element per slot, indexes 0 to 41, so the size must be the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentTransmissionReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned to that view, in the superclass parameter order:
        // EnterTransmissionReadingText is slot 7, matching put(R.id.EnterTransmissionReadingText,
        // 7), and counterType is slot 1, a tagged view; the 0 tells the base class that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // Clears the binding tags on the tagged views once they have been mapped.
        this.consumptionValue.setTag(null);
        this.counterType.setTag(null);
        this.lastReadingsValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.numberCounterValue.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four texts even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests
                // the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left by setModel or invalidateAll means executeBindings has not run since that
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same property id that setModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.PlacementMeter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.PlacementMeter Model) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 2 changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setModel that arrives
            // during this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so the whole pass uses one model even if setModel runs meanwhile.
        com.alletro.app.data.model.PlacementMeter model = mModel;
        java.lang.String modelSerialNumber = null;
        String modelLastValuesPrevValueJavaLangString = null;
        java.lang.String modelTitle = null;
        com.alletro.app.data.model.MeterHistory modelLastValues = null;
        String modelLastValuesConsumptionJavaLangString = null;

        // Both the model bit 0x1 and the invalidate bit 0x2 lead here; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the title, the serial number and last_values all stay null.
                if (model != null) {
                    // read model.serial_number
                    modelSerialNumber = model.getSerial_number();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.last_values
                    modelLastValues = model.getLast_values();
                }


                // Defaults used when the model or its last_values is null: String.valueOf(0.0)
                // gives "0.0", so both numeric texts read 0.0 rather than being empty, while a
                // prevValue of 123.5 becomes "123.5".
                double modelLastValuesPrevValue = 0.0;
                double modelLastValuesConsumption = 0.0;
                if (modelLastValues != null) {
                    // read model.last_values.prevValue
                    modelLastValuesPrevValue = modelLastValues.getPrevValue();
                    // read model.last_values.consumption
                    modelLastValuesConsumption = modelLastValues.getConsumption();
                }


                // read String.valueOf(model.last_values.prevValue)
                modelLastValuesPrevValueJavaLangString = java.lang.String.valueOf(modelLastValuesPrevValue);
                // read String.valueOf(model.last_values.consumption)
                modelLastValuesConsumptionJavaLangString = java.lang.String.valueOf(modelLastValuesConsumption);
        }
        // Repeats the same mask test: all four setText calls run whenever values were recomputed,
        // passing null for the title and serial number when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionValue, modelLastValuesConsumptionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterType, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastReadingsValue, modelLastValuesPrevValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberCounterValue, modelSerialNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
