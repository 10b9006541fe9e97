/*
 * Assembles an EditRequestPresentationMappers bundle from eight mapper providers. create stores
 * the providers without calling them. get then asks each provider once, in declared order, and
 * passes the eight results to newInstance, which forwards them by position to the bundle's
 * constructor. The factory keeps no other state, so each get call produces a fresh bundle holding
 * whatever mappers the providers return at that moment.
 */
package com.alletro.sdk.ui.requests.editrequest;

import com.alletro.sdk.models.requests.AdditionalFieldToRequestInputFieldMapper;
import com.alletro.sdk.models.requests.InputFieldToStateMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.InputFieldStateToInputFieldValueMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.PaymentMethodToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.PlacementFullToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.RequestKindToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.ClippedFileToItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditRequestPresentationMappers_Factory implements Factory<EditRequestPresentationMappers> {
  /**
   * The eight fields follow the constructor's parameter order. The constructor, get, create and
   * newInstance all pass values by position, so adding or moving a mapper means changing all four
   * lists together.
   */
  private final Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider;

  private final Provider<ClippedFileToItemMapper> clippedFileToItemMapperProvider;

  private final Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider;

  private final Provider<InputFieldToStateMapper> inputFieldToStateMapperProvider;

  private final Provider<PaymentMethodToSpinnerItemMapper> paymentMethodToSpinnerItemMapperProvider;

  /**
   * Supplies a PlacementFullToSpinnerItemMapper, which newInstance forwards as the bundle's sixth
   * argument.
   */
  private final Provider<PlacementFullToSpinnerItemMapper> placementToSpinnerItemMapperProvider;

  private final Provider<RequestKindToSpinnerItemMapper> requestKindToSpinnerItemMapperProvider;

  /**
   * Supplies the AdditionalFieldToRequestInputFieldMapper, which is passed last to the bundle
   * constructor.
   */
  private final Provider<AdditionalFieldToRequestInputFieldMapper> additionalFieldToRequestInputFieldProvider;

  /**
   * Private, so instances come only from create. It assigns fields and performs no null checks, so
   * a null provider only surfaces when get calls it.
   */
  private EditRequestPresentationMappers_Factory(
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider,
      Provider<ClippedFileToItemMapper> clippedFileToItemMapperProvider,
      Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider,
      Provider<InputFieldToStateMapper> inputFieldToStateMapperProvider,
      Provider<PaymentMethodToSpinnerItemMapper> paymentMethodToSpinnerItemMapperProvider,
      Provider<PlacementFullToSpinnerItemMapper> placementToSpinnerItemMapperProvider,
      Provider<RequestKindToSpinnerItemMapper> requestKindToSpinnerItemMapperProvider,
      Provider<AdditionalFieldToRequestInputFieldMapper> additionalFieldToRequestInputFieldProvider) {
    this.clippedFileTableItemToFileCreationFormMapperProvider = clippedFileTableItemToFileCreationFormMapperProvider;
    this.clippedFileToItemMapperProvider = clippedFileToItemMapperProvider;
    this.inputFieldStateToInputFieldValueMapperProvider = inputFieldStateToInputFieldValueMapperProvider;
    this.inputFieldToStateMapperProvider = inputFieldToStateMapperProvider;
    this.paymentMethodToSpinnerItemMapperProvider = paymentMethodToSpinnerItemMapperProvider;
    this.placementToSpinnerItemMapperProvider = placementToSpinnerItemMapperProvider;
    this.requestKindToSpinnerItemMapperProvider = requestKindToSpinnerItemMapperProvider;
    this.additionalFieldToRequestInputFieldProvider = additionalFieldToRequestInputFieldProvider;
  }

  @Override
  public EditRequestPresentationMappers get() {
    // Each provider is called left to right before the bundle is built. An exception from any of
    // them aborts the call, and the values already fetched are dropped.
    return newInstance(clippedFileTableItemToFileCreationFormMapperProvider.get(), clippedFileToItemMapperProvider.get(), inputFieldStateToInputFieldValueMapperProvider.get(), inputFieldToStateMapperProvider.get(), paymentMethodToSpinnerItemMapperProvider.get(), placementToSpinnerItemMapperProvider.get(), requestKindToSpinnerItemMapperProvider.get(), additionalFieldToRequestInputFieldProvider.get());
  }

  public static EditRequestPresentationMappers_Factory create(
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider,
      Provider<ClippedFileToItemMapper> clippedFileToItemMapperProvider,
      Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider,
      Provider<InputFieldToStateMapper> inputFieldToStateMapperProvider,
      Provider<PaymentMethodToSpinnerItemMapper> paymentMethodToSpinnerItemMapperProvider,
      Provider<PlacementFullToSpinnerItemMapper> placementToSpinnerItemMapperProvider,
      Provider<RequestKindToSpinnerItemMapper> requestKindToSpinnerItemMapperProvider,
      Provider<AdditionalFieldToRequestInputFieldMapper> additionalFieldToRequestInputFieldProvider) {
    // Wraps the providers without invoking them, so no mapper is created until get is called.
    return new EditRequestPresentationMappers_Factory(clippedFileTableItemToFileCreationFormMapperProvider, clippedFileToItemMapperProvider, inputFieldStateToInputFieldValueMapperProvider, inputFieldToStateMapperProvider, paymentMethodToSpinnerItemMapperProvider, placementToSpinnerItemMapperProvider, requestKindToSpinnerItemMapperProvider, additionalFieldToRequestInputFieldProvider);
  }

  public static EditRequestPresentationMappers newInstance(
      ClippedFileTableItemToFileCreationFormMapper clippedFileTableItemToFileCreationFormMapper,
      ClippedFileToItemMapper clippedFileToItemMapper,
      InputFieldStateToInputFieldValueMapper inputFieldStateToInputFieldValueMapper,
      InputFieldToStateMapper inputFieldToStateMapper,
      PaymentMethodToSpinnerItemMapper paymentMethodToSpinnerItemMapper,
      PlacementFullToSpinnerItemMapper placementToSpinnerItemMapper,
      RequestKindToSpinnerItemMapper requestKindToSpinnerItemMapper,
      AdditionalFieldToRequestInputFieldMapper additionalFieldToRequestInputField) {
    // Usable without providers when all eight mappers already exist. Each call constructs a new
    // bundle object.
    return new EditRequestPresentationMappers(clippedFileTableItemToFileCreationFormMapper, clippedFileToItemMapper, inputFieldStateToInputFieldValueMapper, inputFieldToStateMapper, paymentMethodToSpinnerItemMapper, placementToSpinnerItemMapper, requestKindToSpinnerItemMapper, additionalFieldToRequestInputField);
  }
}
