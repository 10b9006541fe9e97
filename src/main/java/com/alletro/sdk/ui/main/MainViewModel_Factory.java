/*
 * Builds MainViewModel for Dagger from five dependency providers. create() only stores the
 * providers. get() resolves each of them at call time and passes the results through newInstance
 * to the constructor, so every get() yields a new view model.
 */
package com.alletro.sdk.ui.main;

import com.alletro.sdk.data.application.ApplicationRepository;
import com.alletro.sdk.data.auth.PreAuthRepository;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.services.main.Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers rather than values, so no dependency is created before get() runs.
   */
  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<PreAuthRepository> preAuthRepositoryProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<Configuration> configProvider;

  private MainViewModel_Factory(
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<PreAuthRepository> preAuthRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider, Provider<Configuration> configProvider) {
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.preAuthRepositoryProvider = preAuthRepositoryProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must match newInstance: analytics wrapper, application repository, pre-auth
    // repository, service, then configuration.
    return newInstance(analyticsServiceWrapperProvider.get(), applicationRepositoryProvider.get(), preAuthRepositoryProvider.get(), alletroServiceProvider.get(), configProvider.get());
  }

  /**
   * All five provider types differ, so passing them in the wrong order fails to compile instead of
   * miswiring.
   */
  public static MainViewModel_Factory create(
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<PreAuthRepository> preAuthRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<Configuration> configProvider) {
    return new MainViewModel_Factory(analyticsServiceWrapperProvider, applicationRepositoryProvider, preAuthRepositoryProvider, alletroServiceProvider, configProvider);
  }

  /**
   * Builds the view model from ready-made dependencies with no provider involved. get() routes
   * through here as well, keeping a single construction path.
   */
  public static MainViewModel newInstance(AnalyticsServiceWrapper analyticsServiceWrapper,
      ApplicationRepository applicationRepository, PreAuthRepository preAuthRepository,
      AlletroService alletroService, Configuration config) {
    return new MainViewModel(analyticsServiceWrapper, applicationRepository, preAuthRepository, alletroService, config);
  }
}
