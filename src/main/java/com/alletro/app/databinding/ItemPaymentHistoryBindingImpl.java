/*
 * Concrete binding for item_payment_history: the constructor finds the eight views through the id
 * table and fills the final fields, and the setters store the three variables. No setter marks a
 * dirty bit or asks for a rebind, and executeBindings only clears mDirtyFlags, so binding writes
 * no values into the views.
 */
package com.alletro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;

public class ItemPaymentHistoryBindingImpl extends ItemPaymentHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; every view other than the root is located by id, in slots 1 to 7.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.status, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.receipt, 4);
    sViewsWithIds.put(R.id.paymentsContainer, 5);
    sViewsWithIds.put(R.id.decoratorBottom, 6);
    sViewsWithIds.put(R.id.paymentAmount, 7);
  }

  public ItemPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size, covering slot 0 for the root and slots 1 to 7 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, so content takes slot 1 and status slot 2,
    // matching the id table.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Only the root has its tag cleared, as it is the one view not found by id; setRootTag then
    // keeps this binding on it.
    this.unconnectedPersonalAccountRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the initial-pass bit; the pass that follows only resets the flags.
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
    // Ids 2, 3 and 4 map to model, position and viewModel; false means the id does not belong to
    // this layout.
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
   * Only assigns the field; no notification or rebind follows.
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
    // Reset under the lock so hasPendingBindings returns false after the pass.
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
