/*
 * Exposes member injection for PlacementsFragment from Hilt's fragment component as a generated
 * entry point.
 */
package com.alletro.app.presentation.ui.placements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlacementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlacementsFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component, which fills the passed fragment's injected members.
   */
  void injectPlacementsFragment(PlacementsFragment placementsFragment);
}
