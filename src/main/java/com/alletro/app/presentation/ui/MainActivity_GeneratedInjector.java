/*
 * Exposes member injection for MainActivity from Hilt's activity component as a generated entry
 * point.
 */
package com.alletro.app.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * The activity component implements this, filling the given activity's injected members.
   */
  void injectMainActivity(MainActivity mainActivity);
}
