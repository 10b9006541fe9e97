/*
 * Exposes member injection for RequestsFragment from Hilt's fragment component as a generated
 * entry point.
 */
package com.alletro.app.presentation.ui.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestsFragment_GeneratedInjector {
  /**
   * The fragment component implements this to populate the passed fragment's injected members.
   */
  void injectRequestsFragment(RequestsFragment requestsFragment);
}
