/*
 * Builds NotificationsViewModel objects for Dagger. create captures four dependency providers, and
 * each call to get pulls one value from every provider. Those values go, in a fixed order, to
 * newInstance, which calls the ViewModel constructor.
 */
package com.alletro.sdk.ui.notifications;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.notifications.NotificationsRepository;
import com.alletro.sdk.ui.notifications.mapper.NotificationToItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<NotificationToItemMapper> notificationToItemMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so factories come only from create; the providers are stored but not called here.
   */
  private NotificationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationToItemMapper> notificationToItemMapperProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationToItemMapperProvider = notificationToItemMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call asks every provider again, left to right, and returns a new ViewModel; a provider
    // that throws stops construction.
    return newInstance(savedStateHandleProvider.get(), notificationsRepositoryProvider.get(), notificationToItemMapperProvider.get(), contextProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationToItemMapper> notificationToItemMapperProvider,
      Provider<Context> contextProvider) {
    return new NotificationsViewModel_Factory(savedStateHandleProvider, notificationsRepositoryProvider, notificationToItemMapperProvider, contextProvider);
  }

  /**
   * Skips the providers when the values are already at hand, and the argument order must match the
   * NotificationsViewModel constructor.
   */
  public static NotificationsViewModel newInstance(SavedStateHandle savedStateHandle,
      NotificationsRepository notificationsRepository, NotificationToItemMapper notificationToItemMapper,
      Context context) {
    return new NotificationsViewModel(savedStateHandle, notificationsRepository, notificationToItemMapper, context);
  }
}
