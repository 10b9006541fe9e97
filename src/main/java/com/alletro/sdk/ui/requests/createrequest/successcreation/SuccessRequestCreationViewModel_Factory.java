/*
 * Creates SuccessRequestCreationViewModel objects from three providers, for a
 * RequestCreationService, a UserRepository and a Context, which the private constructor stores in
 * final fields. Callers obtain a factory through create; get then reads one value from each
 * provider and hands them to newInstance, which calls the view model constructor.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation;

import android.content.Context;

import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuccessRequestCreationViewModel_Factory implements Factory<SuccessRequestCreationViewModel> {
  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private SuccessRequestCreationViewModel_Factory(
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuccessRequestCreationViewModel get() {
    // Every call queries all three providers again and constructs a fresh view model, so nothing
    // is cached in this factory.
    return newInstance(requestCreationServiceProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static SuccessRequestCreationViewModel_Factory create(
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new SuccessRequestCreationViewModel_Factory(requestCreationServiceProvider, userRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from ready-made values without any providers, taking them in the same
   * order as the constructor.
   */
  public static SuccessRequestCreationViewModel newInstance(
      RequestCreationService requestCreationService, UserRepository userRepository,
      Context context) {
    return new SuccessRequestCreationViewModel(requestCreationService, userRepository, context);
  }
}
