/*
 * Builds RequestPaymentMethodSelectionViewModel instances for Dagger from providers of the
 * context, the request creation service and the mapper that turns payment methods into readable
 * text. create stores the providers, and get resolves them in that order and passes the results to
 * newInstance, which calls the view model constructor directly. The order must match the
 * constructor's parameter list.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection;

import android.content.Context;

import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentMethodToUserFriendlyTextMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestPaymentMethodSelectionViewModel_Factory implements Factory<RequestPaymentMethodSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider;

  /**
   * Private, so instances come only from create; the three providers are stored unchanged and are
   * not resolved until get.
   */
  private RequestPaymentMethodSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider) {
    this.contextProvider = contextProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.requestPaymentMethodToUserFriendlyTextMapperProvider = requestPaymentMethodToUserFriendlyTextMapperProvider;
  }

  @Override
  public RequestPaymentMethodSelectionViewModel get() {
    // Each call asks every provider again, so whether the context, service or mapper is shared
    // across view models depends on their bindings' scopes, not on this factory.
    return newInstance(contextProvider.get(), requestCreationServiceProvider.get(), requestPaymentMethodToUserFriendlyTextMapperProvider.get());
  }

  public static RequestPaymentMethodSelectionViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider) {
    return new RequestPaymentMethodSelectionViewModel_Factory(contextProvider, requestCreationServiceProvider, requestPaymentMethodToUserFriendlyTextMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller with plain objects can construct the
   * view model without providers.
   */
  public static RequestPaymentMethodSelectionViewModel newInstance(Context context,
      RequestCreationService requestCreationService,
      RequestPaymentMethodToUserFriendlyTextMapper requestPaymentMethodToUserFriendlyTextMapper) {
    return new RequestPaymentMethodSelectionViewModel(context, requestCreationService, requestPaymentMethodToUserFriendlyTextMapper);
  }
}
