/*
 * Builds OnboardingService for Dagger from an OnboardingRepository provider. create wraps the
 * provider in a new factory, and each get reads the repository from it and passes it to
 * newInstance, which runs the service constructor.
 */
package com.alletro.sdk.services;

import com.alletro.sdk.data.onboarding.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingService_Factory implements Factory<OnboardingService> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private OnboardingService_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingService get() {
    // The repository is taken from the provider on each call, so whether services share it depends
    // on its binding.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static OnboardingService_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingService_Factory(onboardingRepositoryProvider);
  }

  public static OnboardingService newInstance(OnboardingRepository onboardingRepository) {
    return new OnboardingService(onboardingRepository);
  }
}
