/*
 * Exposes member injection for PaymentPlacementFragment from Hilt's fragment component, so each
 * fragment instance can receive its dependencies.
 */
package com.alletro.app.presentation.ui.placementpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentPlacementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentPlacementFragment_GeneratedInjector {
  /**
   * The fragment component implements this, and calling it fills the given fragment's injected
   * members.
   */
  void injectPaymentPlacementFragment(PaymentPlacementFragment paymentPlacementFragment);
}
