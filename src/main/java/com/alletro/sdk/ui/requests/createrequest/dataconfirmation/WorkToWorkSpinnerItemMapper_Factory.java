/*
 * Supplies WorkToWorkSpinnerItemMapper instances to Dagger; the mapper takes no dependencies, so
 * each get call builds a new one.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

import dagger.internal.Factory;

public final class WorkToWorkSpinnerItemMapper_Factory implements Factory<WorkToWorkSpinnerItemMapper> {
  @Override
  public WorkToWorkSpinnerItemMapper get() {
    return newInstance();
  }

  public static WorkToWorkSpinnerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkToWorkSpinnerItemMapper newInstance() {
    return new WorkToWorkSpinnerItemMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, the first time create reads it.
   */
  private static final class InstanceHolder {
    static final WorkToWorkSpinnerItemMapper_Factory INSTANCE = new WorkToWorkSpinnerItemMapper_Factory();
  }
}
