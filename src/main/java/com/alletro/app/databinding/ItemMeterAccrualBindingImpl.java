/*
 * Binds one meter row: it fills the name and three reading values from a PlacementMeter and sends
 * clicks on the history icon to AccrualViewModel. Setters record which variable changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the views tied to them. The first pass, forced by invalidateAll in the
 * constructor, writes the texts and attaches the click listener; the click handler reads the
 * current model and view model at click time.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemMeterAccrualBindingImpl extends ItemMeterAccrualBinding implements com.alletro.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views 6 to 11 carry no bound value and are found by id; the constructor casts each array slot
   * to its view type.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serial, 6);
    sViewsWithIds.put(R.id.lastDate, 7);
    sViewsWithIds.put(R.id.lastDateValue, 8);
    sViewsWithIds.put(R.id.lastAccrual, 9);
    sViewsWithIds.put(R.id.prevAccrual, 10);
    sViewsWithIds.put(R.id.accrual, 11);
  }
  /**
   * Created once in the constructor and attached in executeBindings; a click on it reaches
   * _internalCallbackOnClick with source id 1.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback8;

  public ItemMeterAccrualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, one slot for each index 0 to 11 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemMeterAccrualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the superclass constructor: for example slot 11 becomes accrual
    // and slot 5 accrualValue, so swapping slots would bind the wrong views or fail a cast.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tags these six views carried for the mapping step.
    this.accrualValue.setTag(null);
    this.history.setTag(null);
    this.lastAccrualValue.setTag(null);
    this.meterAccrualRoot.setTag(null);
    this.meterName.setTag(null);
    this.prevAccrualValue.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback8 = new com.alletro.app.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x8 so the first pass both writes the texts and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending bits are replaced, and 0x8 alone passes both the 0x9 and the
        // 0x8 checks in executeBindings.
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
    // Ids 2, 3 and 4 select model, position and viewModel; any other id returns false, and a value
    // of the wrong type throws ClassCastException in the cast.
    if (2 == variableId) {
      setModel((com.alletro.app.data.model.PlacementMeter) variable);
    }
    else if (3 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.alletro.app.presentation.ui.main.readings.AccrualViewModel) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // Only stores the value: no dirty bit and no rebind, so a new position alone changes no view.
    this.mPosition = Position;
  }
  @Override
  public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.readings.AccrualViewModel ViewModel) {
    // Bit 0x4 is set, but executeBindings tests only 0x9 and 0x8, so this rebind updates no view;
    // the new view model takes effect at the next click.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs during this pass
    // sets bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    com.alletro.app.data.model.PlacementMeter model = mModel;
    com.alletro.app.presentation.ui.main.readings.AccrualViewModel viewModel = mViewModel;
    java.lang.String accrualValueToString = null;
    com.alletro.app.data.model.MeterHistory modelLast_values = null;
    java.lang.String lastAccrualValueToString = null;
    java.lang.String prevAccrualValueToString = null;
    double lastAccrualValueConsumption = 0.0;
    double lastAccrualValueLastValue = 0.0;
    double lastAccrualValuePrevValue = 0.0;

    // 0x9 is the model bit 0x1 plus the initial-pass bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null model, or one whose last values are null, leaves the title null and the three
        // numbers at 0.0, which String.valueOf turns into the text 0.0; a consumption of 3
        // likewise shows as 3.0.
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
          // read model.last_values
          modelLast_values = model.getLast_values();
        }


        if (modelLast_values != null) {
          // read model.last_values.consumption
          lastAccrualValueConsumption = modelLast_values.getConsumption();
          // read model.last_values.lastValue
          lastAccrualValueLastValue = modelLast_values.getLastValue();
          // read model.last_values.prevValue
          lastAccrualValuePrevValue = modelLast_values.getPrevValue();
        }


        // read String.valueOf(model.last_values.consumption)
        accrualValueToString = java.lang.String.valueOf(lastAccrualValueConsumption);
        // read String.valueOf(model.last_values.lastValue)
        lastAccrualValueToString = java.lang.String.valueOf(lastAccrualValueLastValue);
        // read String.valueOf(model.last_values.prevValue)
        prevAccrualValueToString = java.lang.String.valueOf(lastAccrualValuePrevValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accrualValue, accrualValueToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastAccrualValue, lastAccrualValueToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterName, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevAccrualValue, prevAccrualValueToString);
    }
    // Only the initial pass or invalidateAll sets 0x8, so the listener is attached then and not on
    // every model change.
    if ((dirtyFlags & 0x8L) != 0) {

      this.history.setOnClickListener(mCallback8);
    }
  }
  /**
   * sourceId is not checked because this binding has one callback; a null model is still passed
   * on, and without a view model the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model
    com.alletro.app.data.model.PlacementMeter model = mModel;
    // viewModel
    com.alletro.app.presentation.ui.main.readings.AccrualViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.selectMeterForHistory(model);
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
