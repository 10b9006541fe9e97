/*
 * Concrete binding for item_payment_history_detail: the constructor maps six views, slot 0 being
 * the root and slots 1 to 5 found by id, and stores them in the superclass fields. The three
 * setters only assign their fields without dirty bits or a rebind, and executeBindings only clears
 * mDirtyFlags, so no variable reaches any view through this class.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPaymentHistoryDetailBindingImpl extends ItemPaymentHistoryDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.decorator, 2);
    sViewsWithIds.put(R.id.paymentsContainer, 3);
    sViewsWithIds.put(R.id.serviceName, 4);
    sViewsWithIds.put(R.id.paymentAmount, 5);
  }

  public ItemPaymentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the bindings array size: the root at slot 0 plus the five id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPaymentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, so paymentAmount is slot 5 and serviceName slot 4,
    // matching the table above.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // The root is the only view whose tag is cleared, as the rest were found by id; setRootTag
    // then keeps this binding on the root.
    this.unconnectedPersonalAccountRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks the initial pass and keeps hasPendingBindings true until executeBindings
        // runs.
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
    // Dispatches ids 2, 3 and 4 to model, position and viewModel; other ids return false.
    if (2 == variableId) {
      setModel((com.alletro.app.data.model.PaymentHistoryModel) variable);
    }
    else if (3 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.alletro.app.presentation.ui.main.payment.PaymentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Plain assignment: the row is not refreshed by this call.
   */
  @Override
  public void setModel(@Nullable com.alletro.app.data.model.PaymentHistoryModel Model) {
    this.mModel = Model;
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
  }
  @Override
  public void setViewModel(@Nullable com.alletro.app.presentation.ui.main.payment.PaymentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock hasPendingBindings takes, so it then sees no pending work.
    synchronized(this) {
      mDirtyFlags = 0;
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
