/*
 * Binds the notification-settings layout to a Consumer model by setting the checked state of five
 * Switch views from five boolean getters of the model. The constructor gathers 23 views into an
 * array, finding slots 0 to 5 by layout tag and slots 6 to 22 by the id table, and passes them to
 * the superclass. setModel sets bit 0x1 and invalidateAll sets bit 0x2 of a dirty mask;
 * executeBindings takes and clears that mask under the lock and then writes all five switches.
 * Values only travel from the model to the switches; nothing here reads a switch back into the
 * model.
 */
package com.alletro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class FragmentUserNotificationSettingsBindingImpl extends FragmentUserNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids mapped to slots 6 to 22; slots 0 to 5 are the root ScrollView and the five
        // switches, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 6);
        sViewsWithIds.put(R.id.needTransReadingsText, 7);
        sViewsWithIds.put(R.id.needTransReadingsTextSecond, 8);
        sViewsWithIds.put(R.id.transReadingsDecorator, 9);
        sViewsWithIds.put(R.id.needPaymentText, 10);
        sViewsWithIds.put(R.id.needPaymentTextSecond, 11);
        sViewsWithIds.put(R.id.transPaymentDecorator, 12);
        sViewsWithIds.put(R.id.servicesText, 13);
        sViewsWithIds.put(R.id.servicesSecond, 14);
        sViewsWithIds.put(R.id.servicesDecorator, 15);
        sViewsWithIds.put(R.id.personalText, 16);
        sViewsWithIds.put(R.id.personalSecond, 17);
        sViewsWithIds.put(R.id.personalDecorator, 18);
        sViewsWithIds.put(R.id.adText, 19);
        sViewsWithIds.put(R.id.adSecond, 20);
        sViewsWithIds.put(R.id.adDecorator, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 to 22, matching the highest index used, which is 22 for progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUserNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the superclass parameter order; 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[22]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags left on the five switches and the root once they have been
        // mapped.
        this.adSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.needPaymentSwitch.setTag(null);
        this.needTransReadingsSwitch.setTag(null);
        this.personalSwitch.setTag(null);
        this.servicesSwitch.setTag(null);
        setRootTag(root);
        // Queues the first pass, so with no model yet every switch is set to unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; executeBindings tests 0x3, so this alone forces every
                // switch to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Only id 2, the model property, is accepted; a non-null object that is not a Consumer
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setModel((com.alletro.app.data.model.Consumer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alletro.app.data.model.Consumer Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The switches change only when the scheduled executeBindings runs, not during this call.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets its bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletro.app.data.model.Consumer model = mModel;
        // All five default to false, so a null model leaves every switch unchecked.
        boolean modelAd = false;
        boolean modelMessageRSO = false;
        boolean modelRemindPay = false;
        boolean modelPersonal = false;
        boolean modelRemindIndication = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Mapping used below: ad to adSwitch, remindPay to needPaymentSwitch,
                // remindIndication to needTransReadingsSwitch, personal to personalSwitch,
                // messageRSO to servicesSwitch.
                if (model != null) {
                    // read model.messageRSO
                    modelMessageRSO = model.getMessageRSO();
                    // read model.remindPay
                    modelRemindPay = model.getRemindPay();
                    // read model.personal
                    modelPersonal = model.getPersonal();
                    // read model.remindIndication
                    modelRemindIndication = model.getRemindIndication();
                    // read model.ad
                    modelAd = model.getAd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter changes a switch only when its current state differs, so a
            // switch whose state is unchanged fires no change listener even though all five are
            // passed on every pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.adSwitch, modelAd);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.needPaymentSwitch, modelRemindPay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.needTransReadingsSwitch, modelRemindIndication);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalSwitch, modelPersonal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.servicesSwitch, modelMessageRSO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
