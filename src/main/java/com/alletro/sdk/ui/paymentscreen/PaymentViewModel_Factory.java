/*
 * Builds PaymentViewModel objects for Dagger from twelve dependency providers. create stores the
 * providers without calling them. get then asks each provider for a value and forwards all twelve,
 * in the constructor's parameter order, to newInstance, which calls the PaymentViewModel
 * constructor. The factory keeps no state besides the providers, and every get call yields a
 * separate ViewModel.
 */
package com.alletro.sdk.ui.paymentscreen;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.payment.PaymentRepository;
import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.CurrencyFormatter;
import com.alletro.sdk.services.PaymentService;
import com.alletro.sdk.services.amountvalidation.AmountValidationService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.requests.editrequest.mapper.PlacementFullToSpinnerItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<AmountValidationService> amountValidationServiceProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<PlacementFullToSpinnerItemMapper> placementFullToSpinnerItemMapperProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  /**
   * Only the field name marks this dispatcher as the one for I/O, since its type is a plain
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  /**
   * The saved-state handle is the last of the twelve parameters, so a reordering must change the
   * constructor, create, get and newInstance together.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the way to obtain a factory; each argument is kept as given and none is
   * called yet.
   */
  private PaymentViewModel_Factory(Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<AmountValidationService> amountValidationServiceProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementFullToSpinnerItemMapper> placementFullToSpinnerItemMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.amountValidationServiceProvider = amountValidationServiceProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.placementFullToSpinnerItemMapperProvider = placementFullToSpinnerItemMapperProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Every call resolves all twelve providers in order, from placementsRepositoryProvider through
    // savedStateHandleProvider, and returns a new PaymentViewModel. If any provider throws, no
    // ViewModel is made and the values already fetched go unused.
    return newInstance(placementsRepositoryProvider.get(), currencyFormatterProvider.get(), paymentServiceProvider.get(), paymentRepositoryProvider.get(), alletroServiceProvider.get(), amountValidationServiceProvider.get(), analyticsServiceWrapperProvider.get(), placementFullToSpinnerItemMapperProvider.get(), textFieldStateHandlerProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The parameter order mirrors the private constructor. The twelve provider types are all
   * distinct, so swapping two arguments fails to compile rather than silently wiring the wrong
   * dependency.
   */
  public static PaymentViewModel_Factory create(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<AmountValidationService> amountValidationServiceProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementFullToSpinnerItemMapper> placementFullToSpinnerItemMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(placementsRepositoryProvider, currencyFormatterProvider, paymentServiceProvider, paymentRepositoryProvider, alletroServiceProvider, amountValidationServiceProvider, analyticsServiceWrapperProvider, placementFullToSpinnerItemMapperProvider, textFieldStateHandlerProvider, ioDispatcherProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * A direct construction path that skips the providers when the twelve values are already
   * available. It forwards them unchanged and adds no checks, so a null argument reaches the
   * PaymentViewModel constructor as null.
   */
  public static PaymentViewModel newInstance(PlacementsRepository placementsRepository,
      CurrencyFormatter currencyFormatter, PaymentService paymentService,
      PaymentRepository paymentRepository, AlletroService alletroService,
      AmountValidationService amountValidationService,
      AnalyticsServiceWrapper analyticsServiceWrapper,
      PlacementFullToSpinnerItemMapper placementFullToSpinnerItemMapper,
      TextFieldStateHandler textFieldStateHandler, CoroutineDispatcher ioDispatcher, Context context,
      SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(placementsRepository, currencyFormatter, paymentService, paymentRepository, alletroService, amountValidationService, analyticsServiceWrapper, placementFullToSpinnerItemMapper, textFieldStateHandler, ioDispatcher, context, savedStateHandle);
  }
}
