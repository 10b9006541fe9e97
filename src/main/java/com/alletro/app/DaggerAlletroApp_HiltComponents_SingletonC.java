/*
 * Wires the app's dependency graph for Dagger Hilt. The Builder creates SingletonCImpl, which
 * lazily builds and caches the network clients, Retrofit APIs, repositories and shared services.
 * SingletonCImpl also hands out builders for the activity-retained, activity, fragment, view,
 * service and ViewModel child components, each of which keeps references to its ancestors.
 * ViewModelCImpl creates one ViewModel per request: its SwitchingProvider picks a constructor by
 * integer id and mixes app-wide cached objects with helpers built fresh on every call. Each
 * SwitchingProvider id must agree with the initialize method that creates the provider and the
 * switch case that builds the object. Objects behind DoubleCheck or SingleCheck are built once per
 * root, while plain private factory methods build a new object each time they are called.
 */
package com.alletro.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alletro.app.presentation.ui.MainActivity;
import com.alletro.app.presentation.ui.placementpayment.PaymentPlacementFragment;
import com.alletro.app.presentation.ui.placements.PlacementsFragment;
import com.alletro.app.presentation.ui.requests.RequestsFragment;
import com.alletro.sdk.data.FileHandler;
import com.alletro.sdk.data.accounts.AccountsApi;
import com.alletro.sdk.data.accounts.AccountsRemoteDatasource;
import com.alletro.sdk.data.accounts.AccountsRepository;
import com.alletro.sdk.data.accounts.mapper.AccountToAccountFullMapper;
import com.alletro.sdk.data.application.ApplicationLocalDatasource;
import com.alletro.sdk.data.application.ApplicationRepository;
import com.alletro.sdk.data.auth.AuthLocalDatasource;
import com.alletro.sdk.data.auth.AuthRepository;
import com.alletro.sdk.data.auth.PreAuthRepository;
import com.alletro.sdk.data.auth.remote.AuthApi;
import com.alletro.sdk.data.auth.remote.AuthRemoteDatasource;
import com.alletro.sdk.data.auth.remote.mapper.AuthResultDtoToModelMapper;
import com.alletro.sdk.data.auth.remote.mapper.UserInfoDtoToModelMapper;
import com.alletro.sdk.data.auth.remote.mapper.UserInfoToDtoMapper;
import com.alletro.sdk.data.dadata.AddressSuggestionsRepository;
import com.alletro.sdk.data.dadata.remote.AddressSuggestionsRemoteDatasource;
import com.alletro.sdk.data.dadata.remote.DaDataApi;
import com.alletro.sdk.data.dadata.remote.DaDataAuthorizationInterceptor;
import com.alletro.sdk.data.keys.remote.KeysApi;
import com.alletro.sdk.data.local.AppDatabase;
import com.alletro.sdk.data.messenger.MessagesHandler;
import com.alletro.sdk.data.messenger.MessengerApi;
import com.alletro.sdk.data.messenger.MessengerRemoteDatasource;
import com.alletro.sdk.data.messenger.MessengerRepository;
import com.alletro.sdk.data.messenger.RequestMessageDtoToModelMapper;
import com.alletro.sdk.data.messenger.RequestMessagesToMessengerItemsMapper;
import com.alletro.sdk.data.notifications.NotificationsRepository;
import com.alletro.sdk.data.notifications.remote.NotificationsRemoteDatasource;
import com.alletro.sdk.data.payment.PaymentRepository;
import com.alletro.sdk.data.payment.remote.PaymentApi;
import com.alletro.sdk.data.payment.remote.PaymentRemoteDatasource;
import com.alletro.sdk.data.payment.remote.mapper.BrowserToDtoMapper;
import com.alletro.sdk.data.payment.remote.mapper.ConsumerDeviceToDtoMapper;
import com.alletro.sdk.data.payment.remote.mapper.OrderToDtoMapper;
import com.alletro.sdk.data.payment.remote.mapper.PaymentToDtoMapper;
import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.placements.local.PlacementDao;
import com.alletro.sdk.data.placements.local.PlacementsLocalDatasource;
import com.alletro.sdk.data.placements.mapper.PlacementToPlacementFullMapper;
import com.alletro.sdk.data.placements.remote.PlacementsApi;
import com.alletro.sdk.data.placements.remote.PlacementsRemoteDatasource;
import com.alletro.sdk.data.remote.JsonHelper;
import com.alletro.sdk.data.remote.NetworkExceptionMapper;
import com.alletro.sdk.data.remote.NetworkService;
import com.alletro.sdk.data.remote.VersionHeadersInterceptor;
import com.alletro.sdk.data.remote.auth.AuthInterceptor;
import com.alletro.sdk.data.requests.RequestsApi;
import com.alletro.sdk.data.requests.RequestsRemoteDatasource;
import com.alletro.sdk.data.requests.RequestsRemoteDatasourceMappers;
import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto;
import com.alletro.sdk.data.requests.dto.RequestInputFieldsMapWrapper;
import com.alletro.sdk.data.requests.mappers.ClippedFileCreationFormsToMultipartBodyPartsMapper;
import com.alletro.sdk.data.requests.mappers.ClippedFileDtoToModelMapper;
import com.alletro.sdk.data.requests.mappers.InputFieldValueToDtoMapper;
import com.alletro.sdk.data.requests.mappers.PaymentDtoToModelMapper;
import com.alletro.sdk.data.requests.mappers.RequestAdditionalFieldDtoToModelMapper;
import com.alletro.sdk.data.requests.mappers.RequestCreationFormToDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestCreationFormToRequestBodyMapper;
import com.alletro.sdk.data.requests.mappers.RequestDtoToModelMapper;
import com.alletro.sdk.data.requests.mappers.RequestInputFieldDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestKindDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestOrderDtoToModelMapper;
import com.alletro.sdk.data.requests.mappers.RequestOrderToReceiptMapper;
import com.alletro.sdk.data.requests.mappers.RequestPaymentConfirmationToDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestReviewToDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestStatusIdMapper;
import com.alletro.sdk.data.requests.mappers.RequestStatusToRequestBodyMapper;
import com.alletro.sdk.data.requests.mappers.RequestStatusToStatusWrapperDtoMapper;
import com.alletro.sdk.data.requests.mappers.RequestTypeIdMapper;
import com.alletro.sdk.data.requests.mappers.WorkPriceDtoToModelMapper;
import com.alletro.sdk.data.services.ServiceRepository;
import com.alletro.sdk.data.services.remote.ServiceRemoteDatasource;
import com.alletro.sdk.data.services.remote.ServicesApi;
import com.alletro.sdk.data.services.remote.mapper.ServiceDtoToModelMapper;
import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.data.suppliers.remote.SuppliersApi;
import com.alletro.sdk.data.suppliers.remote.SuppliersRemoteDatasource;
import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.data.user.remote.UserApi;
import com.alletro.sdk.data.user.remote.UserRemoteDatasource;
import com.alletro.sdk.di.LocalModule;
import com.alletro.sdk.di.LocalModule_ProvideAppDatabaseFactory;
import com.alletro.sdk.di.LocalModule_ProvidePlacementDaoFactory;
import com.alletro.sdk.di.MainModule;
import com.alletro.sdk.di.MainModule_ProvideAuthInterceptorFactory;
import com.alletro.sdk.di.MainModule_ProvideAlletroServiceFactory;
import com.alletro.sdk.di.MainModule_ProvideConfigurationFactory;
import com.alletro.sdk.di.MainModule_ProvideIoDispatcherFactory;
import com.alletro.sdk.di.MainModule_ProvideIoScopeFactory;
import com.alletro.sdk.di.MainModule_ProvideMainDispatcherFactory;
import com.alletro.sdk.di.MainModule_ProvideMainScopeFactory;
import com.alletro.sdk.di.MainModule_ProvideVersionHeaderInterceptorFactory;
import com.alletro.sdk.di.RemoteModule;
import com.alletro.sdk.di.RemoteModule_ProvideAccountsApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideAuthApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideAuthOkHttpClientFactory;
import com.alletro.sdk.di.RemoteModule_ProvideAuthRetrofitFactory;
import com.alletro.sdk.di.RemoteModule_ProvideDaDataApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideDaDataHttpClientFactory;
import com.alletro.sdk.di.RemoteModule_ProvideDaDataRetrofitFactory;
import com.alletro.sdk.di.RemoteModule_ProvideKeysApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideMessengerApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideMoshiConverterFactoryFactory;
import com.alletro.sdk.di.RemoteModule_ProvideNullSerializationRetrofitFactory;
import com.alletro.sdk.di.RemoteModule_ProvideOkHttpClientFactory;
import com.alletro.sdk.di.RemoteModule_ProvidePaymentApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvidePlacementsApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideRequestsApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideRetrofitFactory;
import com.alletro.sdk.di.RemoteModule_ProvideServiceApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideSuppliersApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvideUserApiFactory;
import com.alletro.sdk.di.RemoteModule_ProvidesMoshiFactory;
import com.alletro.sdk.di.RequestDtoMapperFactory;
import com.alletro.sdk.di.RequestKindDtoMapperFactory;
import com.alletro.sdk.di.ServiceModule;
import com.alletro.sdk.di.ServiceModule_ProvideAudioProcessingFactory;
import com.alletro.sdk.di.ServiceModule_ProvideTorchServiceFactory;
import com.alletro.sdk.domain.GetUpdatedPlacementServicesInfoUseCase;
import com.alletro.sdk.domain.GetWorksUseCase;
import com.alletro.sdk.domain.auth.LoginUseCase;
import com.alletro.sdk.domain.requestcreation.GetRequestStateUseCase;
import com.alletro.sdk.models.requests.AdditionalFieldToRequestInputFieldMapper;
import com.alletro.sdk.models.requests.FileIdentifierToUriMapper;
import com.alletro.sdk.models.requests.InputFieldToStateMapper;
import com.alletro.sdk.models.requests.RequestKind;
import com.alletro.sdk.models.requests.RequestStatusToLabelMapper;
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper;
import com.alletro.sdk.services.AccountsService;
import com.alletro.sdk.services.AddressGeoPositionService;
import com.alletro.sdk.services.AddressSuggestionsService;
import com.alletro.sdk.services.AudioProcessing;
import com.alletro.sdk.services.CurrencyFormatter;
import com.alletro.sdk.services.DownloadService;
import com.alletro.sdk.services.PaymentService;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.services.RequestsFilterService;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.services.UrlService;
import com.alletro.sdk.services.amountvalidation.AmountValidationService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.audio.AudioRecorder;
import com.alletro.sdk.services.camera.TorchService;
import com.alletro.sdk.services.link.DefaultLinkHandler;
import com.alletro.sdk.services.link.LinkToOpenLinkCommandMapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.services.main.Configuration;
import com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel;
import com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel_HiltModules;
import com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.accountdetails.mapper.AccountFullToInfoItemMapper;
import com.alletro.sdk.ui.accountdetails.mapper.AccountStatusToTextMapper;
import com.alletro.sdk.ui.accountdetails.mapper.MeterToAccountInfoScreenItemMapper;
import com.alletro.sdk.ui.addaccount.AddAccountViewModel;
import com.alletro.sdk.ui.addaccount.AddAccountViewModel_HiltModules;
import com.alletro.sdk.ui.addaccount.AddAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.addaccount.AddAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.base.BaseThrowableToUserFriendlyMessageMapper;
import com.alletro.sdk.ui.base.audioplayer.AudioPlayer;
import com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel;
import com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel_HiltModules;
import com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel;
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel_HiltModules;
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.base.inputfield.AdditionalFieldEventHandler;
import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroupEventHandler;
import com.alletro.sdk.ui.base.inputfield.radiobutton.RadioButtonGroupEventHandler;
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerStateHandler;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.base.webview.WebViewViewModel;
import com.alletro.sdk.ui.base.webview.WebViewViewModel_HiltModules;
import com.alletro.sdk.ui.base.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.base.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel;
import com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel_HiltModules;
import com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.createaccount.CreateAccountViewModel;
import com.alletro.sdk.ui.createaccount.CreateAccountViewModel_HiltModules;
import com.alletro.sdk.ui.createaccount.CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.createaccount.CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel;
import com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel_HiltModules;
import com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.main.MainViewModel;
import com.alletro.sdk.ui.main.MainViewModel_HiltModules;
import com.alletro.sdk.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel;
import com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel_HiltModules;
import com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.notifications.NotificationsViewModel;
import com.alletro.sdk.ui.notifications.NotificationsViewModel_HiltModules;
import com.alletro.sdk.ui.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.notifications.mapper.NotificationToItemMapper;
import com.alletro.sdk.ui.paymentscreen.PaymentViewModel;
import com.alletro.sdk.ui.paymentscreen.PaymentViewModel_HiltModules;
import com.alletro.sdk.ui.paymentscreen.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.paymentscreen.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.placements.PlacementImageSelectorEventHandler;
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel;
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel_HiltModules;
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.placements.details.PlacementDetailsScreenContentHandler;
import com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel;
import com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel_HiltModules;
import com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.placements.details.item.ServiceInfoToItemMapper;
import com.alletro.sdk.ui.placements.details.mapper.AccountToAccountInfoItemMapper;
import com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel;
import com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel_HiltModules;
import com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel;
import com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel_HiltModules;
import com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;
import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementFullToItemMapper;
import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementToPlacementPaymentStatusMapper;
import com.alletro.sdk.ui.requests.createrequest.CheckedRequestCreationFormToRequestUpdateForm;
import com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel;
import com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DefaultSpinnerItemMapper;
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.WorkToWorkSpinnerItemMapper;
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel;
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel;
import com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel;
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementToSelectionItemMapper;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel;
import com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel;
import com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableViewModel;
import com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel;
import com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel;
import com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel;
import com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel_HiltModules;
import com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.editrequest.EditRequestPresentationMappers;
import com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel;
import com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel_HiltModules;
import com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileCreationFormToClippedFileTableItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.InputFieldStateToInputFieldValueMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.PaymentMethodToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.PlacementFullToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.RequestKindToSpinnerItemMapper;
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler;
import com.alletro.sdk.ui.requests.main.FilterToChipGroupStateMapper;
import com.alletro.sdk.ui.requests.main.RequestsViewModel;
import com.alletro.sdk.ui.requests.main.RequestsViewModelMappers;
import com.alletro.sdk.ui.requests.main.RequestsViewModel_HiltModules;
import com.alletro.sdk.ui.requests.main.RequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.main.RequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.main.mapper.RequestKindToItemMapper;
import com.alletro.sdk.ui.requests.main.mapper.RequestToItemMapper;
import com.alletro.sdk.ui.requests.main.mapper.RequestTypeToTabMapper;
import com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel;
import com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel_HiltModules;
import com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetEventHandler;
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel;
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel_HiltModules;
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.requests.requestdetails.RequestToRequestActionButtonMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.ClippedFileToItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.ReceiptToItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestDetailsViewModelMappers;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentMethodToUserFriendlyTextMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentStatusToUserFriendlyTextMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestToInfoItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestToPaymentInfoItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestToRequestActionMenuButtonsMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestToStatusItemMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.ResponsiblePersonToItemMapper;
import com.alletro.sdk.ui.requestsfilter.DateRangeUtcToDisplayedDateRange;
import com.alletro.sdk.ui.requestsfilter.PlacementToCheckboxStateMapper;
import com.alletro.sdk.ui.requestsfilter.RequestKindToCheckboxStateMapper;
import com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel;
import com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel_HiltModules;
import com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.transmitreadings.MeterToItemMapper;
import com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel;
import com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel_HiltModules;
import com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.alletro.sdk.ui.welcome.WelcomeScreenViewModel;
import com.alletro.sdk.ui.welcome.WelcomeScreenViewModel_HiltModules;
import com.alletro.sdk.ui.welcome.WelcomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.alletro.sdk.ui.welcome.WelcomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds only nested types: the static builder() entry point, the Builder, and the builders and
 * implementations of the child components. SingletonCImpl is the root of the tree, and every other
 * Impl receives it by reference.
 */
@SuppressWarnings("all")
public final class DaggerAlletroApp_HiltComponents_SingletonC {
  /**
   * Private, so the graph can only be started through builder(), and no instance of the outer
   * class is ever created.
   */
  private DaggerAlletroApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. The application context module must be supplied before
   * build(), or construction fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four module instances the root component needs. Only the application context
   * module is mandatory; the others fall back to default instances in build().
   */
  public static final class Builder {
    /**
     * Required, and build() rejects a missing value. Every Context handed out by the graph comes
     * from this module through ApplicationContextModule_ProvideContextFactory.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is left null, build() substitutes new LocalModule(), which then supplies
     * AppDatabase and PlacementDao.
     */
    private LocalModule localModule;

    /**
     * Optional and defaulted in build(). Supplies Moshi, the OkHttp clients, the four Retrofit
     * instances and every API interface used below.
     */
    private RemoteModule remoteModule;

    /**
     * Optional and defaulted in build(). Supplies AudioProcessing and TorchService.
     */
    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Stores the module after Preconditions.checkNotNull, so passing null throws
     * NullPointerException at once rather than failing later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the default LocalModule. Null is rejected immediately with NullPointerException.
     */
    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    /**
     * Replaces the default RemoteModule, which every network binding below receives as its first
     * argument. Null is rejected with NullPointerException.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    /**
     * Replaces the default ServiceModule. Null is rejected with NullPointerException.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Validates the required module, fills in defaults for the optional ones and constructs the
     * root. Calling build() twice creates two independent roots, each with its own set of cached
     * singletons.
     */
    public AlletroApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are written back into the builder fields, so a second build() on the same
      // Builder reuses these module objects instead of creating new ones.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // The argument order must match the SingletonCImpl constructor parameters: context, local,
      // remote, then service module.
      return new SingletonCImpl(applicationContextModule, localModule, remoteModule, serviceModule);
    }
  }

  /**
   * Builds the activity-retained component. A SavedStateHandleHolder is required, and the new
   * component shares the root SingletonCImpl that retainedComponentBuilder() passed in.
   */
  private static final class ActivityRetainedCBuilder implements AlletroApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set through savedStateHandleHolder(...) before build(), which checks it and passes
     * it on to the component's constructor.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected with NullPointerException before it is stored.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails with IllegalStateException if the holder was never set. Otherwise it creates a
     * retained component bound to this builder's root.
     */
    @Override
    public AlletroApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component per Activity. The component inherits the root and the retained
   * component it came from, so ViewModel builders created later reach that same retained scope.
   */
  private static final class ActivityCBuilder implements AlletroApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity(...), and build() requires it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity(...) was not called first.
     */
    @Override
    public AlletroApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component beneath a given activity component. The three ancestor references
   * are fixed when the builder is created; only the Fragment is supplied by the caller.
   */
  private static final class FragmentCBuilder implements AlletroApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) to have been called. The resulting component keeps the activity
     * component so it can delegate ViewModel factory lookups to it.
     */
    @Override
    public AlletroApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component for a View hosted in a fragment. It carries all four ancestors, so the
   * view can reach fragment, activity, retained and singleton bindings.
   */
  private static final class ViewWithFragmentCBuilder implements AlletroApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was not set.
     */
    @Override
    public AlletroApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component for a View attached directly to an activity, with no fragment ancestor
   * in the chain.
   */
  private static final class ViewCBuilder implements AlletroApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was not set.
     */
    @Override
    public AlletroApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle are
   * mandatory, and the activity component creates a new builder each time it supplies one.
   */
  private static final class ViewModelCBuilder implements AlletroApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle for the single ViewModel being created. Every SwitchingProvider case that takes a
     * SavedStateHandle receives this object.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() alongside the handle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected with NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first and then the lifecycle. Whichever is missing first is named in the
     * IllegalStateException.
     */
    @Override
    public AlletroApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a component for an Android Service. Only the root is inherited, so services cannot
   * reach activity-retained bindings.
   */
  private static final class ServiceCBuilder implements AlletroApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AlletroApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a fragment-hosted View. It holds references to every ancestor and declares no
   * bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends AlletroApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for an activity-hosted View. Like the fragment variant, it only keeps references to
   * its ancestors.
   */
  private static final class ViewCImpl extends AlletroApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It supplies the Hilt ViewModel factory and the set of ViewModel class
   * keys, and creates builders for fragment, view and ViewModel child components.
   */
  private static final class ActivityCImpl extends AlletroApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to the child builders, so fragment and view components can call back
     * into this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the ViewModel key set with a fresh ViewModelCBuilder. The factory uses the keys to
     * tell which ViewModel classes this graph creates, and uses the builder to make one ViewModel
     * component per ViewModel.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the key map anew on each call, because getViewModelKeys() does not cache its
      // result.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Rebuilds the immutable key map on every call and wraps it in LazyClassKeyMap, which stores
     * its keys as class-name strings and matches a requested Class by its name.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBoolean());
    }

    /**
     * Returns a new ViewModelCBuilder bound to this activity's retained component, the same kind
     * of builder the factory above receives.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call starts a separate fragment component builder, with this activity component as the
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call starts a view component builder for a View that has no fragment parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: no members of MainActivity are assigned from this graph.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Lists 37 ViewModel classes under their string class-key names; builderWithExpectedSize(37)
     * matches the number of put calls. Each value comes from that ViewModel's KeyModule. Adding a
     * ViewModel means adding an entry here and a matching provider and map entry in
     * ViewModelCImpl, so that both maps stay in step.
     */
    private ImmutableMap<String, Boolean> keySetMapOfClassOfAndBoolean() {
      return ImmutableMap.<String, Boolean>builderWithExpectedSize(37).put(AccountDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountDetailsViewModel_HiltModules.KeyModule.provide()).put(AddAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddAccountViewModel_HiltModules.KeyModule.provide()).put(ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApplicantFullNameConfirmationViewModel_HiltModules.KeyModule.provide()).put(ConsumptionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConsumptionHistoryViewModel_HiltModules.KeyModule.provide()).put(CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateAccountViewModel_HiltModules.KeyModule.provide()).put(CreatePlacementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePlacementViewModel_HiltModules.KeyModule.provide()).put(CreateRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateRequestViewModel_HiltModules.KeyModule.provide()).put(DataConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataConfirmationViewModel_HiltModules.KeyModule.provide()).put(DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DatePickerViewModel_HiltModules.KeyModule.provide()).put(DateRangePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DateRangePickerViewModel_HiltModules.KeyModule.provide()).put(EditPlacementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPlacementViewModel_HiltModules.KeyModule.provide()).put(EditRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditRequestViewModel_HiltModules.KeyModule.provide()).put(EnterReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterReadingsViewModel_HiltModules.KeyModule.provide()).put(FileAttachmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FileAttachmentViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(ManagementCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManagementCompanyViewModel_HiltModules.KeyModule.provide()).put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide()).put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentViewModel_HiltModules.KeyModule.provide()).put(PlacementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlacementDetailsViewModel_HiltModules.KeyModule.provide()).put(PlacementSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlacementSelectionViewModel_HiltModules.KeyModule.provide()).put(PlacementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlacementsViewModel_HiltModules.KeyModule.provide()).put(RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestDescriptionTextOnlyInputViewModel_HiltModules.KeyModule.provide()).put(RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestDescriptionTextVoiceInputViewModel_HiltModules.KeyModule.provide()).put(RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestDescriptionVoiceRecordingViewModel_HiltModules.KeyModule.provide()).put(RequestDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestDetailsViewModel_HiltModules.KeyModule.provide()).put(RequestKindSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestKindSelectionViewModel_HiltModules.KeyModule.provide()).put(RequestMessengerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestMessengerViewModel_HiltModules.KeyModule.provide()).put(RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestPaymentMethodSelectionViewModel_HiltModules.KeyModule.provide()).put(RequestsFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestsFilterViewModel_HiltModules.KeyModule.provide()).put(RequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestsViewModel_HiltModules.KeyModule.provide()).put(ServiceUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ServiceUnavailableViewModel_HiltModules.KeyModule.provide()).put(SuccessRequestCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SuccessRequestCreationViewModel_HiltModules.KeyModule.provide()).put(SupplierSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SupplierSelectionViewModel_HiltModules.KeyModule.provide()).put(TransmitReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransmitReadingsViewModel_HiltModules.KeyModule.provide()).put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules.KeyModule.provide()).put(WelcomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeScreenViewModel_HiltModules.KeyModule.provide()).put(WorkSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkSelectionViewModel_HiltModules.KeyModule.provide()).build();
    }
  }

  /**
   * Fragment component. It shares the activity's ViewModel factory and hands out builders for
   * fragment-hosted views.
   */
  private static final class FragmentCImpl extends AlletroApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment and its activity use the same ViewModel
     * key set and the same retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent of the new view component, along with the three
     * higher ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This method and the next two have empty bodies: none of the three fragments receives members
     * from this graph.
     */
    @Override
    public void injectPaymentPlacementFragment(PaymentPlacementFragment paymentPlacementFragment) {
    }

    @Override
    public void injectPlacementsFragment(PlacementsFragment placementsFragment) {
    }

    @Override
    public void injectRequestsFragment(RequestsFragment requestsFragment) {
    }
  }

  /**
   * Component for one ViewModel instance. It holds the SavedStateHandle, 37 providers (one per
   * ViewModel class) and private factory methods for the helpers those ViewModels need. These
   * helpers are new on every call, so they are never shared between ViewModels, or even between
   * two uses inside one constructor; shared state comes only from SingletonCImpl providers.
   */
  private static final class ViewModelCImpl extends AlletroApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stored so that SwitchingProvider cases can pass it to ViewModel constructors. It belongs to
     * the single ViewModel this component was built for.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are assigned in initialize() and initialize2() and read by the ViewModel
     * map. They are not wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     */
    Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    Provider<AddAccountViewModel> addAccountViewModelProvider;

    Provider<ApplicantFullNameConfirmationViewModel> applicantFullNameConfirmationViewModelProvider;

    Provider<ConsumptionHistoryViewModel> consumptionHistoryViewModelProvider;

    Provider<CreateAccountViewModel> createAccountViewModelProvider;

    Provider<CreatePlacementViewModel> createPlacementViewModelProvider;

    Provider<CreateRequestViewModel> createRequestViewModelProvider;

    Provider<DataConfirmationViewModel> dataConfirmationViewModelProvider;

    Provider<DatePickerViewModel> datePickerViewModelProvider;

    Provider<DateRangePickerViewModel> dateRangePickerViewModelProvider;

    Provider<EditPlacementViewModel> editPlacementViewModelProvider;

    Provider<EditRequestViewModel> editRequestViewModelProvider;

    Provider<EnterReadingsViewModel> enterReadingsViewModelProvider;

    Provider<FileAttachmentViewModel> fileAttachmentViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<ManagementCompanyViewModel> managementCompanyViewModelProvider;

    Provider<NotificationsViewModel> notificationsViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<PlacementDetailsViewModel> placementDetailsViewModelProvider;

    Provider<PlacementSelectionViewModel> placementSelectionViewModelProvider;

    Provider<PlacementsViewModel> placementsViewModelProvider;

    Provider<RequestDescriptionTextOnlyInputViewModel> requestDescriptionTextOnlyInputViewModelProvider;

    Provider<RequestDescriptionTextVoiceInputViewModel> requestDescriptionTextVoiceInputViewModelProvider;

    Provider<RequestDescriptionVoiceRecordingViewModel> requestDescriptionVoiceRecordingViewModelProvider;

    Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    Provider<RequestKindSelectionViewModel> requestKindSelectionViewModelProvider;

    Provider<RequestMessengerViewModel> requestMessengerViewModelProvider;

    Provider<RequestPaymentMethodSelectionViewModel> requestPaymentMethodSelectionViewModelProvider;

    Provider<RequestsFilterViewModel> requestsFilterViewModelProvider;

    Provider<RequestsViewModel> requestsViewModelProvider;

    Provider<ServiceUnavailableViewModel> serviceUnavailableViewModelProvider;

    Provider<SuccessRequestCreationViewModel> successRequestCreationViewModelProvider;

    Provider<SupplierSelectionViewModel> supplierSelectionViewModelProvider;

    Provider<TransmitReadingsViewModel> transmitReadingsViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WelcomeScreenViewModel> welcomeScreenViewModelProvider;

    Provider<WorkSelectionViewModel> workSelectionViewModelProvider;

    /**
     * Assigns the ancestors and the handle before the initialize calls. The SwitchingProviders
     * created there capture viewModelCImpl and read savedStateHandle whenever get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The 37 provider assignments are split across two methods, and both must run before the map
      // is requested. ImmutableMap rejects null values, so a provider left unassigned would make
      // the map builder throw.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new datasource on each call, pairing a freshly built NetworkService with the
     * app-wide cached AccountsApi.
     */
    private AccountsRemoteDatasource accountsRemoteDatasource() {
      return new AccountsRemoteDatasource(singletonCImpl.networkService(), singletonCImpl.provideAccountsApiProvider.get());
    }

    /**
     * Not cached. Its only user, AccountDetailsViewModel, gets its own repository and datasource,
     * while the account mapper inside reads the shared ServiceRepository.
     */
    private AccountsRepository accountsRepository() {
      return new AccountsRepository(accountsRemoteDatasource(), singletonCImpl.accountToAccountFullMapper());
    }

    /**
     * Builds the mapper with its own DateTimeService. No DateTimeService instance is shared
     * anywhere in this graph: each helper creates one.
     */
    private MeterToAccountInfoScreenItemMapper meterToAccountInfoScreenItemMapper() {
      return new MeterToAccountInfoScreenItemMapper(new DateTimeService());
    }

    private AccountStatusToTextMapper accountStatusToTextMapper() {
      return new AccountStatusToTextMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Assembles the account-detail mapper from four collaborators. Three of them are built on the
     * spot, and the status-text mapper needs the application context.
     */
    private AccountFullToInfoItemMapper accountFullToInfoItemMapper() {
      return new AccountFullToInfoItemMapper(new DateTimeService(), new CurrencyFormatter(), meterToAccountInfoScreenItemMapper(), accountStatusToTextMapper());
    }

    /**
     * Combines the singleton service and placement repositories, so AddAccountViewModel and
     * PlacementDetailsViewModel both read the same cached repository objects.
     */
    private GetUpdatedPlacementServicesInfoUseCase getUpdatedPlacementServicesInfoUseCase() {
      return new GetUpdatedPlacementServicesInfoUseCase(singletonCImpl.serviceRepositoryProvider.get(), singletonCImpl.placementsRepositoryProvider.get());
    }

    /**
     * Fresh on every call. DataConfirmationViewModel and EditRequestViewModel take this handler
     * and also additionalFieldEventHandler(), which calls this method again, so each of them ends
     * up holding two separate TextFieldStateHandler instances.
     */
    private TextFieldStateHandler textFieldStateHandler() {
      return new TextFieldStateHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New on every call. The ConsumptionHistory, RequestDetails and WebView ViewModels each get
     * their own instance.
     */
    private DownloadService downloadService() {
      return new DownloadService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Gives the datasource the DaData API, the keys API and the same cached
     * DaDataAuthorizationInterceptor object that the DaData OkHttp client carries.
     */
    private AddressSuggestionsRemoteDatasource addressSuggestionsRemoteDatasource(
        ) {
      return new AddressSuggestionsRemoteDatasource(singletonCImpl.provideDaDataApiProvider.get(), singletonCImpl.provideKeysApiProvider.get(), singletonCImpl.daDataAuthorizationInterceptorProvider.get(), singletonCImpl.networkService());
    }

    private AddressSuggestionsRepository addressSuggestionsRepository() {
      return new AddressSuggestionsRepository(addressSuggestionsRemoteDatasource());
    }

    /**
     * Pairs a new repository chain with an IO coroutine scope from SingletonCImpl. The
     * CreatePlacement and EditPlacement ViewModels each receive a separate service.
     */
    private AddressSuggestionsService addressSuggestionsService() {
      return new AddressSuggestionsService(addressSuggestionsRepository(), singletonCImpl.ioScopeCoroutineScope());
    }

    private FileCreationFormToClippedFileTableItemMapper fileCreationFormToClippedFileTableItemMapper(
        ) {
      return new FileCreationFormToClippedFileTableItemMapper(new FileIdentifierToUriMapper());
    }

    private FileUriToClippedFileItemMapper fileUriToClippedFileItemMapper() {
      return new FileUriToClippedFileItemMapper(singletonCImpl.uriService());
    }

    /**
     * Reads the singleton requests and suppliers repositories. getRequestStateUseCase() calls this
     * method again, so the state use case owns a GetWorksUseCase distinct from the one
     * WorkSelectionViewModel gets.
     */
    private GetWorksUseCase getWorksUseCase() {
      return new GetWorksUseCase(singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.suppliersRepositoryProvider.get());
    }

    /**
     * Needs the requests, suppliers and placements singletons plus a new GetWorksUseCase. Only
     * DataConfirmationViewModel uses it.
     */
    private GetRequestStateUseCase getRequestStateUseCase() {
      return new GetRequestStateUseCase(singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.suppliersRepositoryProvider.get(), getWorksUseCase(), singletonCImpl.placementsRepositoryProvider.get());
    }

    private RequestPaymentMethodToUserFriendlyTextMapper requestPaymentMethodToUserFriendlyTextMapper(
        ) {
      return new RequestPaymentMethodToUserFriendlyTextMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Groups the four input-field handlers. Its text-field handler comes from a separate
     * textFieldStateHandler() call, so it is not the handler passed alongside it to the same
     * ViewModel.
     */
    private AdditionalFieldEventHandler additionalFieldEventHandler() {
      return new AdditionalFieldEventHandler(new RadioButtonGroupEventHandler(), new CheckboxGroupEventHandler(), textFieldStateHandler(), new SpinnerStateHandler());
    }

    private InputFieldToStateMapper inputFieldToStateMapper() {
      return new InputFieldToStateMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Built from a new DateTimeService, a context-backed InputFieldToStateMapper and a field
     * mapper. The DataConfirmation and EditRequest ViewModels each get their own.
     */
    private RequestToAdditionalInputFieldStatesMapper requestToAdditionalInputFieldStatesMapper(
        ) {
      return new RequestToAdditionalInputFieldStatesMapper(new DateTimeService(), inputFieldToStateMapper(), new AdditionalFieldToRequestInputFieldMapper());
    }

    private DateRangeUtcToDisplayedDateRange dateRangeUtcToDisplayedDateRange() {
      return new DateRangeUtcToDisplayedDateRange(new DateTimeService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ClippedFileToItemMapper clippedFileToItemMapper() {
      return new ClippedFileToItemMapper(singletonCImpl.uriService());
    }

    private PaymentMethodToSpinnerItemMapper paymentMethodToSpinnerItemMapper() {
      return new PaymentMethodToSpinnerItemMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Bundles eight mappers for EditRequestViewModel. Only the clipped-file, input-field-state and
     * payment-method mappers draw on this graph, for UriService or the application context.
     */
    private EditRequestPresentationMappers editRequestPresentationMappers() {
      return new EditRequestPresentationMappers(new ClippedFileTableItemToFileCreationFormMapper(), clippedFileToItemMapper(), new InputFieldStateToInputFieldValueMapper(), inputFieldToStateMapper(), paymentMethodToSpinnerItemMapper(), new PlacementFullToSpinnerItemMapper(), new RequestKindToSpinnerItemMapper(), new AdditionalFieldToRequestInputFieldMapper());
    }

    private NotificationToItemMapper notificationToItemMapper() {
      return new NotificationToItemMapper(new DateTimeService());
    }

    /**
     * Uses the root's consumerDeviceToDtoMapper() factory, which also feeds
     * RequestPaymentConfirmationToDtoMapper. Each of the two callers gets a new instance.
     */
    private OrderToDtoMapper orderToDtoMapper() {
      return new OrderToDtoMapper(new PaymentToDtoMapper(), singletonCImpl.consumerDeviceToDtoMapper());
    }

    /**
     * Wires the cached PaymentApi together with a new NetworkService and a new order mapper.
     */
    private PaymentRemoteDatasource paymentRemoteDatasource() {
      return new PaymentRemoteDatasource(singletonCImpl.providePaymentApiProvider.get(), singletonCImpl.networkService(), orderToDtoMapper());
    }

    /**
     * Not cached, so each PaymentViewModel has its own repository while sharing the cached
     * PaymentApi.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(paymentRemoteDatasource());
    }

    /**
     * Built per call from the application context. Only PaymentViewModel receives one.
     */
    private AmountValidationService amountValidationService() {
      return new AmountValidationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AccountToAccountInfoItemMapper accountToAccountInfoItemMapper() {
      return new AccountToAccountInfoItemMapper(new DateTimeService(), accountStatusToTextMapper(), new CurrencyFormatter());
    }

    private ServiceInfoToItemMapper serviceInfoToItemMapper() {
      return new ServiceInfoToItemMapper(accountToAccountInfoItemMapper());
    }

    /**
     * Shared construction for the placement list and the placement-detail content handler. Each
     * caller gets a new mapper with a new CurrencyFormatter.
     */
    private PlacementToPlacementPaymentStatusMapper placementToPlacementPaymentStatusMapper() {
      return new PlacementToPlacementPaymentStatusMapper(new CurrencyFormatter());
    }

    private PlacementFullToItemMapper placementFullToItemMapper() {
      return new PlacementFullToItemMapper(placementToPlacementPaymentStatusMapper());
    }

    /**
     * A new recorder for each RequestDescriptionVoiceRecordingViewModel, given only the
     * application context.
     */
    private AudioRecorder audioRecorder() {
      return new AudioRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RequestToRequestActionMenuButtonsMapper requestToRequestActionMenuButtonsMapper(
        ) {
      return new RequestToRequestActionMenuButtonsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RequestToRequestActionButtonMapper requestToRequestActionButtonMapper() {
      return new RequestToRequestActionButtonMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RequestToStatusItemMapper requestToStatusItemMapper() {
      return new RequestToStatusItemMapper(new DateTimeService());
    }

    private ResponsiblePersonToItemMapper responsiblePersonToItemMapper() {
      return new ResponsiblePersonToItemMapper(new DateTimeService());
    }

    /**
     * Takes four shared objects (the placements, suppliers and requests repositories and
     * AudioPlayerStateHandler) plus mappers built per call. Through the handler, the detail screen
     * sees the same audio player state as the request list.
     */
    private RequestToInfoItemMapper requestToInfoItemMapper() {
      return new RequestToInfoItemMapper(singletonCImpl.placementsRepositoryProvider.get(), clippedFileToItemMapper(), singletonCImpl.audioPlayerStateHandlerProvider.get(), singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.requestsRepositoryProvider.get(), new DateTimeService(), requestToAdditionalInputFieldStatesMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RequestPaymentStatusToUserFriendlyTextMapper requestPaymentStatusToUserFriendlyTextMapper(
        ) {
      return new RequestPaymentStatusToUserFriendlyTextMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ReceiptToItemMapper receiptToItemMapper() {
      return new ReceiptToItemMapper(new DateTimeService());
    }

    private RequestToPaymentInfoItemMapper requestToPaymentInfoItemMapper() {
      // Combines two context-backed text mappers, a receipt mapper, a currency formatter and the
      // cached SuppliersRepository.
      return new RequestToPaymentInfoItemMapper(requestPaymentStatusToUserFriendlyTextMapper(), requestPaymentMethodToUserFriendlyTextMapper(), receiptToItemMapper(), new CurrencyFormatter(), singletonCImpl.suppliersRepositoryProvider.get());
    }

    /**
     * Bundles six mappers for RequestDetailsViewModel. The info and payment-info mappers reach
     * singleton repositories; the rest need only the context or a DateTimeService.
     */
    private RequestDetailsViewModelMappers requestDetailsViewModelMappers() {
      return new RequestDetailsViewModelMappers(requestToRequestActionMenuButtonsMapper(), requestToRequestActionButtonMapper(), requestToStatusItemMapper(), responsiblePersonToItemMapper(), requestToInfoItemMapper(), requestToPaymentInfoItemMapper());
    }

    /**
     * Takes a MessengerApi from SingletonCImpl.messengerApi(), which is not cached and creates the
     * API from the shared main Retrofit on each call.
     */
    private MessengerRemoteDatasource messengerRemoteDatasource() {
      return new MessengerRemoteDatasource(singletonCImpl.messengerApi(), singletonCImpl.networkService(), new RequestMessageDtoToModelMapper());
    }

    /**
     * Not cached: RequestDetailsViewModel and RequestMessengerViewModel each build their own, so
     * the two never share a MessengerRepository instance.
     */
    private MessengerRepository messengerRepository() {
      return new MessengerRepository(messengerRemoteDatasource());
    }

    /**
     * Wraps its own TextFieldStateHandler. The RequestDetails and Requests ViewModels each get a
     * separate one.
     */
    private RateRequestBottomSheetEventHandler rateRequestBottomSheetEventHandler() {
      return new RateRequestBottomSheetEventHandler(textFieldStateHandler());
    }

    private RequestMessagesToMessengerItemsMapper requestMessagesToMessengerItemsMapper() {
      return new RequestMessagesToMessengerItemsMapper(new MessagesHandler(), new DateTimeService());
    }

    private RequestStatusToLabelMapper requestStatusToLabelMapper() {
      return new RequestStatusToLabelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Shares the cached placements repository and AudioPlayerStateHandler with the detail screen's
     * info mapper.
     */
    private RequestToItemMapper requestToItemMapper() {
      return new RequestToItemMapper(singletonCImpl.placementsRepositoryProvider.get(), new DateTimeService(), singletonCImpl.audioPlayerStateHandlerProvider.get());
    }

    private BaseThrowableToUserFriendlyMessageMapper baseThrowableToUserFriendlyMessageMapper() {
      return new BaseThrowableToUserFriendlyMessageMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private FilterToChipGroupStateMapper filterToChipGroupStateMapper() {
      return new FilterToChipGroupStateMapper(requestStatusToLabelMapper(), dateRangeUtcToDisplayedDateRange());
    }

    /**
     * Bundles five mappers for RequestsViewModel. The filter-chip mapper combines a status-label
     * mapper with a date-range formatter.
     */
    private RequestsViewModelMappers requestsViewModelMappers() {
      return new RequestsViewModelMappers(requestToItemMapper(), new RequestKindToItemMapper(), baseThrowableToUserFriendlyMessageMapper(), filterToChipGroupStateMapper(), new RequestTypeToTabMapper());
    }

    /**
     * Creates the SwitchingProviders for ids 0 to 24. Each id selects the matching case in
     * SwitchingProvider.get(), so the id given here, the field it is stored in and the case number
     * must stay aligned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // For example, the AccountDetailsViewModel entry in the ViewModel map points at this
      // provider, and its get() runs case 0.
      this.accountDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applicantFullNameConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.consumptionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.createPlacementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dataConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.datePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dateRangePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editPlacementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.enterReadingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fileAttachmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.managementCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.placementDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.placementSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.placementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.requestDescriptionTextOnlyInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.requestDescriptionTextVoiceInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.requestDescriptionVoiceRecordingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.requestDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Creates ids 25 to 36, continuing the alphabetical order by class name used in initialize().
     * Id 36 is the last case before the default.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.requestKindSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.requestMessengerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.requestPaymentMethodSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.requestsFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.requestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.serviceUnavailableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.successRequestCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.supplierSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.transmitReadingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.welcomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.workSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Wraps the provider map in LazyClassKeyMap, so the Hilt ViewModel factory can fetch a
     * provider by the requested ViewModel class. A class absent from the map is not built through
     * this graph.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * Keys are the Binds-module class-name strings, and values are the provider fields cast to the
     * raw Provider type, which lets a Provider of a concrete ViewModel sit under
     * Provider<ViewModel>. The raw cast skips generic checks, so pairing a key with the wrong
     * field still compiles.
     */
    private ImmutableMap<String, javax.inject.Provider<ViewModel>> hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37).put(AccountDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountDetailsViewModelProvider)).put(AddAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addAccountViewModelProvider)).put(ApplicantFullNameConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) applicantFullNameConfirmationViewModelProvider)).put(ConsumptionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) consumptionHistoryViewModelProvider)).put(CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createAccountViewModelProvider)).put(CreatePlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createPlacementViewModelProvider)).put(CreateRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createRequestViewModelProvider)).put(DataConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dataConfirmationViewModelProvider)).put(DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) datePickerViewModelProvider)).put(DateRangePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dateRangePickerViewModelProvider)).put(EditPlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editPlacementViewModelProvider)).put(EditRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editRequestViewModelProvider)).put(EnterReadingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) enterReadingsViewModelProvider)).put(FileAttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fileAttachmentViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(ManagementCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) managementCompanyViewModelProvider)).put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationsViewModelProvider)).put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentViewModelProvider)).put(PlacementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) placementDetailsViewModelProvider)).put(PlacementSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) placementSelectionViewModelProvider)).put(PlacementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) placementsViewModelProvider)).put(RequestDescriptionTextOnlyInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestDescriptionTextOnlyInputViewModelProvider)).put(RequestDescriptionTextVoiceInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestDescriptionTextVoiceInputViewModelProvider)).put(RequestDescriptionVoiceRecordingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestDescriptionVoiceRecordingViewModelProvider)).put(RequestDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestDetailsViewModelProvider)).put(RequestKindSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestKindSelectionViewModelProvider)).put(RequestMessengerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestMessengerViewModelProvider)).put(RequestPaymentMethodSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestPaymentMethodSelectionViewModelProvider)).put(RequestsFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestsFilterViewModelProvider)).put(RequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) requestsViewModelProvider)).put(ServiceUnavailableViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) serviceUnavailableViewModelProvider)).put(SuccessRequestCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) successRequestCreationViewModelProvider)).put(SupplierSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) supplierSelectionViewModelProvider)).put(TransmitReadingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transmitReadingsViewModelProvider)).put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webViewViewModelProvider)).put(WelcomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) welcomeScreenViewModelProvider)).put(WorkSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) workSelectionViewModelProvider)).build();
    }

    /**
     * Empty: no ViewModel in this graph uses assisted injection, so every one is built through
     * getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class covers all 37 ViewModels. Each instance stores an id and builds the matching
     * ViewModel when get() is called, instead of needing a provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). The values 0 to 36 are assigned in initialize() and
       * initialize2().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new ViewModel on every call, taking cached objects from SingletonCImpl providers
       * and fresh helpers from viewModelCImpl. For example, id 29 reads RequestPagerService and
       * RequestsFilterService from the root, so RequestsViewModel shares both with
       * RequestsFilterViewModel at id 28.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel 
          // AccountDetailsViewModel is the only ViewModel given the unscoped accountsRepository(),
          // along with the placements singleton and a fresh analytics wrapper.
          return (T) new AccountDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.placementsRepositoryProvider.get(), viewModelCImpl.accountsRepository(), singletonCImpl.analyticsServiceWrapper(), viewModelCImpl.accountFullToInfoItemMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.alletro.sdk.ui.addaccount.AddAccountViewModel 
          // AddAccountViewModel gets a new AccountsService, the cached AlletroService and the
          // cached placements and suppliers repositories; the SavedStateHandle is its last
          // constructor argument.
          return (T) new AddAccountViewModel(singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.provideAlletroServiceProvider.get(), new AccountsService(), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.analyticsServiceWrapper(), viewModelCImpl.accountStatusToTextMapper(), viewModelCImpl.getUpdatedPlacementServicesInfoUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 2: // com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel 
          // Like every request-creation step below, this ViewModel receives the one cached
          // RequestCreationService, so all steps of the flow hold the same instance.
          return (T) new ApplicantFullNameConfirmationViewModel(singletonCImpl.userRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.textFieldStateHandler(), singletonCImpl.requestCreationServiceProvider.get());

          case 3: // com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel 
          // ConsumptionHistoryViewModel reads the cached Configuration together with its own
          // DownloadService.
          return (T) new ConsumptionHistoryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.placementsRepositoryProvider.get(), viewModelCImpl.downloadService(), singletonCImpl.analyticsServiceWrapper(), singletonCImpl.provideConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.alletro.sdk.ui.createaccount.CreateAccountViewModel 
          // CreateAccountViewModel takes the suppliers, placements and service singletons, with
          // the handle placed before the service repository in its argument list.
          return (T) new CreateAccountViewModel(singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.analyticsServiceWrapper(), viewModelCImpl.textFieldStateHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.serviceRepositoryProvider.get());

          case 5: // com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel 
          // Eleven arguments: a new AddressGeoPositionService and
          // PlacementImageSelectorEventHandler, an address-suggestion service with its own IO
          // scope, and the cached user and placements repositories.
          return (T) new CreatePlacementViewModel(singletonCImpl.placementsRepositoryProvider.get(), viewModelCImpl.addressSuggestionsService(), new AddressGeoPositionService(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.analyticsServiceWrapper(), new PlacementImageSelectorEventHandler(), viewModelCImpl.textFieldStateHandler(), singletonCImpl.uriService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlletroServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel 
          // The smallest request-creation case: only the handle and the shared
          // RequestCreationService.
          return (T) new CreateRequestViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.requestCreationServiceProvider.get());

          case 7: // com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel 
          // Fourteen arguments, so watch their order when changing the constructor. The
          // TextFieldStateHandler passed directly differs from the one inside
          // additionalFieldEventHandler(), and getRequestStateUseCase() builds its own
          // GetWorksUseCase.
          return (T) new DataConfirmationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.requestCreationServiceProvider.get(), new DefaultSpinnerItemMapper(), viewModelCImpl.textFieldStateHandler(), viewModelCImpl.fileCreationFormToClippedFileTableItemMapper(), viewModelCImpl.fileUriToClippedFileItemMapper(), singletonCImpl.uriService(), viewModelCImpl.getRequestStateUseCase(), new WorkToWorkSpinnerItemMapper(), new ClippedFileTableItemToFileCreationFormMapper(), viewModelCImpl.requestPaymentMethodToUserFriendlyTextMapper(), viewModelCImpl.additionalFieldEventHandler(), viewModelCImpl.requestToAdditionalInputFieldStatesMapper(), new InputFieldStateToInputFieldValueMapper());

          case 8: // com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel 
          return (T) new DatePickerViewModel(new DateTimeService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 9: // com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel 
          // The date-range picker gets its own DateTimeService and a separate display mapper,
          // which itself holds another new DateTimeService.
          return (T) new DateRangePickerViewModel(new DateTimeService(), viewModelCImpl.dateRangeUtcToDisplayedDateRange(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 10: // com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel 
          // EditPlacementViewModel mirrors CreatePlacementViewModel's address wiring but takes no
          // user repository, analytics or AlletroService.
          return (T) new EditPlacementViewModel(singletonCImpl.placementsRepositoryProvider.get(), new AddressGeoPositionService(), viewModelCImpl.addressSuggestionsService(), new PlacementImageSelectorEventHandler(), viewModelCImpl.textFieldStateHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.uriService(), viewModelCImpl.savedStateHandle);

          case 11: // com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel 
          // Shares RequestPagerService with the Requests, RequestDetails, RequestMessenger and
          // RequestsFilter ViewModels. Like case 7, it holds two separate TextFieldStateHandlers.
          return (T) new EditRequestViewModel(singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.requestPagerServiceProvider.get(), viewModelCImpl.fileUriToClippedFileItemMapper(), singletonCImpl.uriService(), viewModelCImpl.additionalFieldEventHandler(), viewModelCImpl.textFieldStateHandler(), viewModelCImpl.editRequestPresentationMappers(), new DateTimeService(), viewModelCImpl.requestToAdditionalInputFieldStatesMapper(), singletonCImpl.suppliersRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 12: // com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel 
          // Receives TorchService through torchService(), which is not cached in this graph, so
          // each EnterReadingsViewModel asks ServiceModule again.
          return (T) new EnterReadingsViewModel(singletonCImpl.serviceRepositoryProvider.get(), singletonCImpl.analyticsServiceWrapper(), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.torchService(), singletonCImpl.uriService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 13: // com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel 
          // FileAttachmentViewModel writes into the shared RequestCreationService using its own
          // file mappers and a new UriService.
          return (T) new FileAttachmentViewModel(viewModelCImpl.fileUriToClippedFileItemMapper(), singletonCImpl.uriService(), singletonCImpl.requestCreationServiceProvider.get(), new ClippedFileTableItemToFileCreationFormMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.alletro.sdk.ui.main.MainViewModel 
          // MainViewModel gets a new ApplicationRepository from applicationRepository(), wrapping
          // the cached ApplicationLocalDatasource, plus the PreAuthRepository, AlletroService and
          // Configuration singletons.
          return (T) new MainViewModel(singletonCImpl.analyticsServiceWrapper(), singletonCImpl.applicationRepository(), singletonCImpl.preAuthRepositoryProvider.get(), singletonCImpl.provideAlletroServiceProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 15: // com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel 
          // Receives a DefaultLinkHandler from SingletonCImpl, which is rebuilt on every call with
          // a main-dispatcher coroutine scope.
          return (T) new ManagementCompanyViewModel(singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.defaultLinkHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 16: // com.alletro.sdk.ui.notifications.NotificationsViewModel 
          // NotificationsViewModel reads the cached NotificationsRepository, whose remote calls go
          // through PlacementsApi.
          return (T) new NotificationsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.notificationsRepositoryProvider.get(), viewModelCImpl.notificationToItemMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.alletro.sdk.ui.paymentscreen.PaymentViewModel 
          // PaymentViewModel is the only ViewModel handed an IO dispatcher directly. Its
          // PaymentRepository, AmountValidationService and TextFieldStateHandler are built for it
          // alone.
          return (T) new PaymentViewModel(singletonCImpl.placementsRepositoryProvider.get(), new CurrencyFormatter(), new PaymentService(), viewModelCImpl.paymentRepository(), singletonCImpl.provideAlletroServiceProvider.get(), viewModelCImpl.amountValidationService(), singletonCImpl.analyticsServiceWrapper(), new PlacementFullToSpinnerItemMapper(), viewModelCImpl.textFieldStateHandler(), MainModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 18: // com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel 
          // PlacementDetailsScreenContentHandler is constructed inline around a new payment-status
          // mapper, and the use case reuses the singleton service and placements repositories.
          return (T) new PlacementDetailsViewModel(viewModelCImpl.getUpdatedPlacementServicesInfoUseCase(), viewModelCImpl.serviceInfoToItemMapper(), singletonCImpl.placementsRepositoryProvider.get(), new PlacementDetailsScreenContentHandler(viewModelCImpl.placementToPlacementPaymentStatusMapper()), singletonCImpl.provideAlletroServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 19: // com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel 
          // Placement selection in the request flow reads the same cached placements repository as
          // the placement screens.
          return (T) new PlacementSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.requestCreationServiceProvider.get(), new PlacementToSelectionItemMapper());

          case 20: // com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel 
          // PlacementsViewModel combines the placements and notifications singletons with a new
          // item mapper.
          return (T) new PlacementsViewModel(singletonCImpl.analyticsServiceWrapper(), singletonCImpl.provideAlletroServiceProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), viewModelCImpl.placementFullToItemMapper(), singletonCImpl.notificationsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel 
          return (T) new RequestDescriptionTextOnlyInputViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.textFieldStateHandler(), singletonCImpl.requestCreationServiceProvider.get());

          case 22: // com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel 
          // The text-and-voice step shares AudioPlayerStateHandler with the request screens and
          // gets a new AudioProcessing from ServiceModule.
          return (T) new RequestDescriptionTextVoiceInputViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.textFieldStateHandler(), singletonCImpl.requestCreationServiceProvider.get(), singletonCImpl.audioProcessing(), singletonCImpl.audioPlayerStateHandlerProvider.get());

          case 23: // com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel 
          // The voice-recording step owns its AudioRecorder, while the RequestCreationService it
          // writes to is shared.
          return (T) new RequestDescriptionVoiceRecordingViewModel(viewModelCImpl.audioRecorder(), singletonCImpl.requestCreationServiceProvider.get(), singletonCImpl.uriService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel 
          // Receives a DefaultLinkHandler built anew for it, so ManagementCompanyViewModel at id
          // 15 holds a different handler. It also gets its own messenger repository and download
          // service.
          return (T) new RequestDetailsViewModel(singletonCImpl.defaultLinkHandler(), singletonCImpl.provideAlletroServiceProvider.get(), viewModelCImpl.downloadService(), viewModelCImpl.requestDetailsViewModelMappers(), viewModelCImpl.messengerRepository(), singletonCImpl.audioPlayerStateHandlerProvider.get(), viewModelCImpl.rateRequestBottomSheetEventHandler(), singletonCImpl.requestPagerServiceProvider.get(), singletonCImpl.requestsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 25: // com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel 
          return (T) new RequestKindSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.requestCreationServiceProvider.get());

          case 26: // com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel 
          // RequestMessengerViewModel shares the pager service with the request screens but builds
          // its own MessengerRepository and TextFieldStateHandler.
          return (T) new RequestMessengerViewModel(singletonCImpl.requestPagerServiceProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), viewModelCImpl.messengerRepository(), viewModelCImpl.requestMessagesToMessengerItemsMapper(), viewModelCImpl.textFieldStateHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 27: // com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel 
          return (T) new RequestPaymentMethodSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.requestCreationServiceProvider.get(), viewModelCImpl.requestPaymentMethodToUserFriendlyTextMapper());

          case 28: // com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel 
          // The checkbox handler and mappers are new objects, while RequestPagerService and
          // RequestsFilterService are the app-wide instances also held by RequestsViewModel.
          return (T) new RequestsFilterViewModel(new CheckboxGroupEventHandler(), singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), new RequestKindToCheckboxStateMapper(), new PlacementToCheckboxStateMapper(), singletonCImpl.requestPagerServiceProvider.get(), singletonCImpl.requestsFilterServiceProvider.get(), viewModelCImpl.requestStatusToLabelMapper(), viewModelCImpl.dateRangeUtcToDisplayedDateRange(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // com.alletro.sdk.ui.requests.main.RequestsViewModel 
          // RequestsViewModel combines the pager, filter, requests and user singletons with
          // AudioPlayerStateHandler and its own rating sheet handler.
          return (T) new RequestsViewModel(singletonCImpl.requestPagerServiceProvider.get(), singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.requestsFilterServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.requestsViewModelMappers(), singletonCImpl.audioPlayerStateHandlerProvider.get(), viewModelCImpl.rateRequestBottomSheetEventHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 30: // com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableViewModel 
          return (T) new ServiceUnavailableViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel 
          // The success step reads the shared RequestCreationService after the earlier steps have
          // written to it, plus the user repository.
          return (T) new SuccessRequestCreationViewModel(singletonCImpl.requestCreationServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel 
          return (T) new SupplierSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.requestCreationServiceProvider.get());

          case 33: // com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel 
          // TransmitReadingsViewModel needs only the handle, the placements singleton and a new
          // MeterToItemMapper.
          return (T) new TransmitReadingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.placementsRepositoryProvider.get(), new MeterToItemMapper());

          case 34: // com.alletro.sdk.ui.base.webview.WebViewViewModel 
          return (T) new WebViewViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.downloadService());

          case 35: // com.alletro.sdk.ui.welcome.WelcomeScreenViewModel 
          // WelcomeScreenViewModel receives the cached AlletroService and placements repository
          // and a fresh analytics wrapper.
          return (T) new WelcomeScreenViewModel(singletonCImpl.provideAlletroServiceProvider.get(), singletonCImpl.placementsRepositoryProvider.get(), singletonCImpl.analyticsServiceWrapper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel 
          // WorkSelectionViewModel builds its own GetWorksUseCase over the shared requests and
          // suppliers repositories and also reads the cached Configuration.
          return (T) new WorkSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.requestCreationServiceProvider.get(), viewModelCImpl.getWorksUseCase(), singletonCImpl.suppliersRepositoryProvider.get(), singletonCImpl.provideConfigurationProvider.get(), viewModelCImpl.savedStateHandle);

          // Reached only if a provider was created with an id outside 0 to 36. The
          // AssertionError's message is the unmatched id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component: it outlives configuration changes along with its activity's
   * ViewModels and creates activity component builders. Its only own binding is
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends AlletroApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached through DoubleCheck, so every caller within this retained component gets the same
     * lifecycle object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The id-0 SwitchingProvider is wrapped in DoubleCheck before it is stored. Without the
      // wrapper, every getActivityRetainedLifecycle() call would create a new lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built on this retained component shares it, and through it the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other SwitchingProviders, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: it keeps only the root reference, so a Service reaches singleton bindings
   * but nothing activity-scoped.
   */
  private static final class ServiceCImpl extends AlletroApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component that owns the modules and the app-wide provider fields. Each provider field
   * builds its object on the first get() and returns that object afterwards. Private factory
   * methods such as networkService() or uriService() return a new object per call. Child
   * components read these fields and methods directly.
   */
  private static final class SingletonCImpl extends AlletroApp_HiltComponents.SingletonC {
    /**
     * Module instances from the Builder. The factory calls below pass these, so every binding sees
     * the same module objects.
     */
    private final RemoteModule remoteModule;

    private final ApplicationContextModule applicationContextModule;

    private final LocalModule localModule;

    private final ServiceModule serviceModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize() or initialize2() and wrapped in
     * DoubleCheck, or SingleCheck for the two mapper factories, which gives one cached instance
     * per root component.
     */
    Provider<VersionHeadersInterceptor> provideVersionHeaderInterceptorProvider;

    Provider<AuthInterceptor> provideAuthInterceptorProvider;

    Provider<Configuration> provideConfigurationProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<ServicesApi> provideServiceApiProvider;

    Provider<ServiceRepository> serviceRepositoryProvider;

    Provider<AlletroService> provideAlletroServiceProvider;

    Provider<AuthLocalDatasource> authLocalDatasourceProvider;

    Provider<PreAuthRepository> preAuthRepositoryProvider;

    Provider<AuthApi> provideAuthApiProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<Retrofit> provideAuthRetrofitProvider;

    Provider<Retrofit> provideNullSerializationRetrofitProvider;

    Provider<PlacementsApi> providePlacementsApiProvider;

    Provider<PlacementDao> providePlacementDaoProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<PlacementsLocalDatasource> placementsLocalDatasourceProvider;

    Provider<PlacementsRepository> placementsRepositoryProvider;

    Provider<SuppliersApi> provideSuppliersApiProvider;

    Provider<SuppliersRepository> suppliersRepositoryProvider;

    Provider<RequestsApi> provideRequestsApiProvider;

    /**
     * SingleCheck rather than DoubleCheck: the factory is cached after it is first created, but
     * creation is not locked, so two threads racing on the first get() can each build one.
     */
    Provider<RequestDtoMapperFactory> requestDtoMapperFactoryProvider;

    Provider<RequestKindDtoMapperFactory> requestKindDtoMapperFactoryProvider;

    Provider<RequestsRepository> requestsRepositoryProvider;

    Provider<ApplicationLocalDatasource> applicationLocalDatasourceProvider;

    Provider<AccountsApi> provideAccountsApiProvider;

    Provider<RequestCreationService> requestCreationServiceProvider;

    Provider<DaDataAuthorizationInterceptor> daDataAuthorizationInterceptorProvider;

    Provider<Retrofit> provideDaDataRetrofitProvider;

    Provider<DaDataApi> provideDaDataApiProvider;

    Provider<KeysApi> provideKeysApiProvider;

    Provider<RequestsFilterService> requestsFilterServiceProvider;

    Provider<RequestPagerService> requestPagerServiceProvider;

    Provider<NotificationsRepository> notificationsRepositoryProvider;

    Provider<PaymentApi> providePaymentApiProvider;

    Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider;

    /**
     * Stores the modules before the initialize calls, because the providers created there read
     * remoteModule, localModule, serviceModule and applicationContextModule whenever get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        LocalModule localModuleParam, RemoteModule remoteModuleParam,
        ServiceModule serviceModuleParam) {
      this.remoteModule = remoteModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.localModule = localModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(applicationContextModuleParam, localModuleParam, remoteModuleParam, serviceModuleParam);
      // The two passes assign all 37 provider fields. No get() runs during construction, so the
      // assignments do not need to follow dependency order.
      initialize2(applicationContextModuleParam, localModuleParam, remoteModuleParam, serviceModuleParam);

    }

    /**
     * Builds a converter around a Moshi requested again from providesMoshi on each call. It is
     * called once inside each cached Retrofit case: 2, 10, 14 and 29.
     */
    private MoshiConverterFactory moshiConverterFactory() {
      return RemoteModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(remoteModule, RemoteModule_ProvidesMoshiFactory.providesMoshi(remoteModule));
    }

    /**
     * Main API client carrying the version-header and auth interceptors. It is called only from
     * the cached Retrofit cases 2 and 14, so those two Retrofit instances get separate
     * OkHttpClient objects.
     */
    private OkHttpClient okHttpClient() {
      return RemoteModule_ProvideOkHttpClientFactory.provideOkHttpClient(remoteModule, provideVersionHeaderInterceptorProvider.get(), provideAuthInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Requests Moshi from RemoteModule again instead of sharing the converter's instance, and
     * pairs it with the IO dispatcher.
     */
    private JsonHelper jsonHelper() {
      return new JsonHelper(RemoteModule_ProvidesMoshiFactory.providesMoshi(remoteModule), MainModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private NetworkExceptionMapper networkExceptionMapper() {
      return new NetworkExceptionMapper(jsonHelper());
    }

    /**
     * Built fresh per call from the IO dispatcher and a new exception mapper, so each remote
     * datasource gets its own NetworkService.
     */
    private NetworkService networkService() {
      return new NetworkService(MainModule_ProvideIoDispatcherFactory.provideIoDispatcher(), networkExceptionMapper());
    }

    /**
     * Reads the cached Configuration. The service, clipped-file and request-kind mappers each get
     * their own UrlService.
     */
    private UrlService urlService() {
      return new UrlService(provideConfigurationProvider.get());
    }

    private ServiceDtoToModelMapper serviceDtoToModelMapper() {
      return new ServiceDtoToModelMapper(urlService());
    }

    private ServiceRemoteDatasource serviceRemoteDatasource() {
      return new ServiceRemoteDatasource(provideServiceApiProvider.get(), networkService(), serviceDtoToModelMapper());
    }

    /**
     * Wraps the analytics service from MainModule's singleton object. A new wrapper is made per
     * call, so ten ViewModels and the PreAuth and Auth repositories each hold their own.
     */
    private AnalyticsServiceWrapper analyticsServiceWrapper() {
      return new AnalyticsServiceWrapper(MainModule.INSTANCE.provideAnalyticsService());
    }

    /**
     * Auth-only client: it carries the version-header interceptor but not AuthInterceptor, so
     * requests made through AuthApi bypass AuthInterceptor.
     */
    private OkHttpClient authOkHttpClient() {
      return RemoteModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(remoteModule, provideVersionHeaderInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AuthResultDtoToModelMapper authResultDtoToModelMapper() {
      return new AuthResultDtoToModelMapper(new UserInfoDtoToModelMapper());
    }

    /**
     * Uses the cached AuthApi, which is built on the auth Retrofit (id 10) and therefore on the
     * client above.
     */
    private AuthRemoteDatasource authRemoteDatasource() {
      return new AuthRemoteDatasource(provideAuthApiProvider.get(), networkService(), authResultDtoToModelMapper());
    }

    /**
     * Not cached. It is called once, when UserRepository (id 11) is first built, and uses the main
     * Retrofit.
     */
    private UserApi userApi() {
      return RemoteModule_ProvideUserApiFactory.provideUserApi(remoteModule, provideRetrofitProvider.get());
    }

    private UserRemoteDatasource userRemoteDatasource() {
      return new UserRemoteDatasource(userApi(), new UserInfoToDtoMapper(), new UserInfoDtoToModelMapper(), networkService());
    }

    /**
     * The PlacementsApi here comes from the null-serialization Retrofit (id 14), not from the main
     * one.
     */
    private PlacementsRemoteDatasource placementsRemoteDatasource() {
      return new PlacementsRemoteDatasource(providePlacementsApiProvider.get(), networkService());
    }

    /**
     * New per call around the application context. It is used by the placement local datasource,
     * several mappers and many ViewModels.
     */
    private UriService uriService() {
      return new UriService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new mapper over the cached ServiceRepository. AccountsRepository,
     * PlacementsRepository and the placement-full mapper each get their own.
     */
    private AccountToAccountFullMapper accountToAccountFullMapper() {
      return new AccountToAccountFullMapper(serviceRepositoryProvider.get());
    }

    /**
     * Reads the cached PlacementsLocalDatasource, the same object that PlacementsRepository (id
     * 12) receives directly.
     */
    private PlacementToPlacementFullMapper placementToPlacementFullMapper() {
      return new PlacementToPlacementFullMapper(placementsLocalDatasourceProvider.get(), accountToAccountFullMapper());
    }

    private SuppliersRemoteDatasource suppliersRemoteDatasource() {
      return new SuppliersRemoteDatasource(provideSuppliersApiProvider.get(), networkService());
    }

    private FileHandler fileHandler() {
      return new FileHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Turns file creation forms into multipart parts, using a FileHandler backed by the
     * application context.
     */
    private ClippedFileCreationFormsToMultipartBodyPartsMapper clippedFileCreationFormsToMultipartBodyPartsMapper(
        ) {
      return new ClippedFileCreationFormsToMultipartBodyPartsMapper(fileHandler());
    }

    private RequestCreationFormToDtoMapper requestCreationFormToDtoMapper() {
      return new RequestCreationFormToDtoMapper(new InputFieldValueToDtoMapper());
    }

    /**
     * Serialises creation forms through a DTO mapper and a new JsonHelper.
     */
    private RequestCreationFormToRequestBodyMapper requestCreationFormToRequestBodyMapper() {
      return new RequestCreationFormToRequestBodyMapper(requestCreationFormToDtoMapper(), jsonHelper());
    }

    private RequestStatusToRequestBodyMapper requestStatusToRequestBodyMapper() {
      return new RequestStatusToRequestBodyMapper(new RequestStatusToStatusWrapperDtoMapper(), jsonHelper());
    }

    private WorkPriceDtoToModelMapper workPriceDtoToModelMapper() {
      return new WorkPriceDtoToModelMapper(new RequestAdditionalFieldDtoToModelMapper());
    }

    /**
     * Shared construction for payment DTOs, called both by orderToDtoMapper() in ViewModelCImpl
     * and by the payment-confirmation mapper below; each caller gets a new instance.
     */
    private ConsumerDeviceToDtoMapper consumerDeviceToDtoMapper() {
      return new ConsumerDeviceToDtoMapper(new BrowserToDtoMapper());
    }

    private RequestPaymentConfirmationToDtoMapper requestPaymentConfirmationToDtoMapper() {
      return new RequestPaymentConfirmationToDtoMapper(consumerDeviceToDtoMapper());
    }

    private ClippedFileDtoToModelMapper clippedFileDtoToModelMapper() {
      return new ClippedFileDtoToModelMapper(urlService());
    }

    private RequestOrderDtoToModelMapper requestOrderDtoToModelMapper() {
      return new RequestOrderDtoToModelMapper(new PaymentDtoToModelMapper(), new RequestOrderToReceiptMapper());
    }

    /**
     * Asks ServiceModule for AudioProcessing with the IO dispatcher on every call. Each
     * RequestDtoToModelMapper creation and each text-and-voice ViewModel triggers a call.
     */
    private AudioProcessing audioProcessing() {
      return ServiceModule_ProvideAudioProcessingFactory.provideAudioProcessing(serviceModule, MainModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Collects ten collaborators for RequestsRemoteDatasource, including the cached RequestsApi
     * and the two SingleCheck mapper factories.
     */
    private RequestsRemoteDatasourceMappers requestsRemoteDatasourceMappers() {
      return new RequestsRemoteDatasourceMappers(clippedFileCreationFormsToMultipartBodyPartsMapper(), requestCreationFormToRequestBodyMapper(), requestStatusToRequestBodyMapper(), new RequestReviewToDtoMapper(), workPriceDtoToModelMapper(), requestPaymentConfirmationToDtoMapper(), new RequestInputFieldDtoMapper(), provideRequestsApiProvider.get(), requestDtoMapperFactoryProvider.get(), requestKindDtoMapperFactoryProvider.get());
    }

    /**
     * RequestsApi is passed both directly and inside the mapper bundle. Both come from the same
     * DoubleCheck provider, so they are one instance.
     */
    private RequestsRemoteDatasource requestsRemoteDatasource() {
      return new RequestsRemoteDatasource(provideRequestsApiProvider.get(), networkService(), requestsRemoteDatasourceMappers());
    }

    /**
     * DaData client carrying the cached DaDataAuthorizationInterceptor. It is called only from the
     * DaData Retrofit case 29.
     */
    private OkHttpClient daDataOkHttpClient() {
      return RemoteModule_ProvideDaDataHttpClientFactory.provideDaDataHttpClient(remoteModule, daDataAuthorizationInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calls provideIoScope with the IO dispatcher on each use; nothing in this graph caches the
     * resulting scope.
     */
    private CoroutineScope ioScopeCoroutineScope() {
      return MainModule_ProvideIoScopeFactory.provideIoScope(MainModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private TorchService torchService() {
      return ServiceModule_ProvideTorchServiceFactory.provideTorchService(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Main-dispatcher counterpart of the IO scope, used only to build DefaultLinkHandler.
     */
    private CoroutineScope mainScopeCoroutineScope() {
      return MainModule_ProvideMainScopeFactory.provideMainScope(MainModule_ProvideMainDispatcherFactory.provideMainDispatcher());
    }

    private LinkToOpenLinkCommandMapper linkToOpenLinkCommandMapper() {
      return new LinkToOpenLinkCommandMapper(uriService());
    }

    /**
     * New handler per call. ManagementCompanyViewModel and RequestDetailsViewModel each receive
     * one.
     */
    private DefaultLinkHandler defaultLinkHandler() {
      return new DefaultLinkHandler(mainScopeCoroutineScope(), linkToOpenLinkCommandMapper());
    }

    /**
     * Notification calls are made through PlacementsApi, so they go over the null-serialization
     * Retrofit rather than a separate API binding.
     */
    private NotificationsRemoteDatasource notificationsRemoteDatasource() {
      return new NotificationsRemoteDatasource(providePlacementsApiProvider.get(), networkService());
    }

    /**
     * Not cached: each call creates a MessengerApi from the cached main Retrofit.
     */
    private MessengerApi messengerApi() {
      return RemoteModule_ProvideMessengerApiFactory.provideMessengerApi(remoteModule, provideRetrofitProvider.get());
    }

    /**
     * First pass of provider assignment, covering ids 0 to 24. Every field is wrapped, so its
     * object is created only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final LocalModule localModuleParam, final RemoteModule remoteModuleParam,
        final ServiceModule serviceModuleParam) {
      // Listed dependencies first, with interceptors and Configuration ahead of the Retrofit that
      // uses them. Because get() is lazy, this order does not affect behaviour.
      this.provideVersionHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<VersionHeadersInterceptor>(singletonCImpl, 3));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 4));
      this.provideConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 5));
      // Main Retrofit (id 2), used by the services, user, suppliers, requests, accounts, keys,
      // payment and messenger APIs.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<ServicesApi>(singletonCImpl, 1));
      // Id 0 ends a chain: its first get() pulls ids 1, 2, 3, 4 and 5 in turn.
      this.serviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepository>(singletonCImpl, 0));
      this.authLocalDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthLocalDatasource>(singletonCImpl, 7));
      this.preAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreAuthRepository>(singletonCImpl, 6));
      // Separate Retrofit for AuthApi, built on the client that lacks AuthInterceptor.
      this.provideAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 9));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 8));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 11));
      // Third Retrofit (id 14), used only to create PlacementsApi.
      this.provideNullSerializationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.providePlacementsApiProvider = DoubleCheck.provider(new SwitchingProvider<PlacementsApi>(singletonCImpl, 13));
      // Assigned before the DAO that needs it, though the DAO reads it only when its own get()
      // runs.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 17));
      this.providePlacementDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlacementDao>(singletonCImpl, 16));
      this.placementsLocalDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<PlacementsLocalDatasource>(singletonCImpl, 15));
      this.placementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlacementsRepository>(singletonCImpl, 12));
      this.provideSuppliersApiProvider = DoubleCheck.provider(new SwitchingProvider<SuppliersApi>(singletonCImpl, 19));
      this.suppliersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SuppliersRepository>(singletonCImpl, 18));
      this.provideRequestsApiProvider = DoubleCheck.provider(new SwitchingProvider<RequestsApi>(singletonCImpl, 21));
      // The two mapper factories are stateless anonymous classes here, which is why a duplicate
      // created during a SingleCheck race does no harm to callers.
      this.requestDtoMapperFactoryProvider = SingleCheck.provider(new SwitchingProvider<RequestDtoMapperFactory>(singletonCImpl, 22));
      this.requestKindDtoMapperFactoryProvider = SingleCheck.provider(new SwitchingProvider<RequestKindDtoMapperFactory>(singletonCImpl, 23));
      this.requestsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestsRepository>(singletonCImpl, 20));
      this.applicationLocalDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationLocalDatasource>(singletonCImpl, 24));
    }

    /**
     * Second pass, covering ids 25 to 36, all wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final LocalModule localModuleParam, final RemoteModule remoteModuleParam,
        final ServiceModule serviceModuleParam) {
      this.provideAccountsApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountsApi>(singletonCImpl, 25));
      this.provideAlletroServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlletroService>(singletonCImpl, 26));
      // One RequestCreationService for the whole app, shared by the twelve request-creation
      // ViewModels.
      this.requestCreationServiceProvider = DoubleCheck.provider(new SwitchingProvider<RequestCreationService>(singletonCImpl, 27));
      this.daDataAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<DaDataAuthorizationInterceptor>(singletonCImpl, 30));
      this.provideDaDataRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
      this.provideDaDataApiProvider = DoubleCheck.provider(new SwitchingProvider<DaDataApi>(singletonCImpl, 28));
      this.provideKeysApiProvider = DoubleCheck.provider(new SwitchingProvider<KeysApi>(singletonCImpl, 31));
      // RequestsFilterService (id 33) is assigned just before RequestPagerService (id 32), which
      // consumes it. Both are cached, so the pager and the filter ViewModels share one filter
      // service.
      this.requestsFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<RequestsFilterService>(singletonCImpl, 33));
      this.requestPagerServiceProvider = DoubleCheck.provider(new SwitchingProvider<RequestPagerService>(singletonCImpl, 32));
      this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 34));
      this.providePaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(singletonCImpl, 35));
      this.audioPlayerStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerStateHandler>(singletonCImpl, 36));
    }

    /**
     * Nothing is assigned into AlletroApp from this graph.
     */
    @Override
    public void injectAlletroApp(AlletroApp alletroApp) {
    }

    /**
     * Returns an empty set, so no module in this graph contributes a value to this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Exposes the cached ServiceRepository to callers outside constructor injection. This accessor
     * and those below return the same instances the ViewModels receive.
     */
    @Override
    public ServiceRepository serviceRepository() {
      return serviceRepositoryProvider.get();
    }

    @Override
    public PreAuthRepository preAuthRepository() {
      return preAuthRepositoryProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return authRepositoryProvider.get();
    }

    /**
     * Not cached: each call creates a LoginUseCase over the shared auth and user repositories.
     */
    @Override
    public LoginUseCase loginUseCase() {
      return new LoginUseCase(authRepositoryProvider.get(), userRepositoryProvider.get());
    }

    @Override
    public UserRepository userRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public PlacementsRepository placementsRepository() {
      return placementsRepositoryProvider.get();
    }

    @Override
    public SuppliersRepository suppliersRepository() {
      return suppliersRepositoryProvider.get();
    }

    @Override
    public RequestsRepository requestsRepository() {
      return requestsRepositoryProvider.get();
    }

    @Override
    public ApplicationRepository applicationRepository() {
      // New repository per call around the cached ApplicationLocalDatasource. MainViewModel's
      // instance also comes from here.
      return new ApplicationRepository(applicationLocalDatasourceProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Starts an activity-retained component whose root is this component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Starts a service component, which receives only the root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-level id switch. Ids 0 to 36 map to the cases below and must match the ids used in
     * initialize() and initialize2().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one object. Callers reach the cases only through DoubleCheck or
        // SingleCheck wrappers, so a case runs at most once per root, apart from the SingleCheck
        // race.
        switch (id) {
          case 0: // com.alletro.sdk.data.services.ServiceRepository 
          // Example chain: the first serviceRepositoryProvider.get() runs this case, which builds
          // ServiceRemoteDatasource. That pulls ServicesApi (id 1), which pulls the main Retrofit
          // (id 2), which in turn pulls the interceptors (ids 3 and 4) and Configuration (id 5).
          return (T) new ServiceRepository(singletonCImpl.serviceRemoteDatasource());

          case 1: // com.alletro.sdk.data.services.remote.ServicesApi 
          return (T) RemoteModule_ProvideServiceApiFactory.provideServiceApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Combines a new Moshi converter, a new main OkHttpClient and the cached Configuration.
          return (T) RemoteModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.remoteModule, singletonCImpl.moshiConverterFactory(), singletonCImpl.okHttpClient(), singletonCImpl.provideConfigurationProvider.get());

          case 3: // com.alletro.sdk.data.remote.VersionHeadersInterceptor 
          // These MainModule factories take no module instance. The interceptor is created once,
          // thanks to DoubleCheck, and shared by the main and auth clients.
          return (T) MainModule_ProvideVersionHeaderInterceptorFactory.provideVersionHeaderInterceptor();

          case 4: // com.alletro.sdk.data.remote.auth.AuthInterceptor 
          return (T) MainModule_ProvideAuthInterceptorFactory.provideAuthInterceptor();

          case 5: // com.alletro.sdk.services.main.Configuration 
          return (T) MainModule_ProvideConfigurationFactory.provideConfiguration();

          case 6: // com.alletro.sdk.data.auth.PreAuthRepository 
          // PreAuthRepository shares AuthLocalDatasource (id 7) with AuthRepository (id 8).
          return (T) new PreAuthRepository(singletonCImpl.authLocalDatasourceProvider.get(), singletonCImpl.analyticsServiceWrapper(), MainModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 7: // com.alletro.sdk.data.auth.AuthLocalDatasource 
          return (T) new AuthLocalDatasource(MainModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.alletro.sdk.data.auth.AuthRepository 
          // Builds a new AuthRemoteDatasource once, since this case is cached, over the cached
          // AuthApi.
          return (T) new AuthRepository(singletonCImpl.authRemoteDatasource(), singletonCImpl.authLocalDatasourceProvider.get(), singletonCImpl.analyticsServiceWrapper());

          case 9: // com.alletro.sdk.data.auth.remote.AuthApi 
          return (T) RemoteModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.remoteModule, singletonCImpl.provideAuthRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // Uses the same kind of converter and the same Configuration as case 2, but with the
          // client that lacks AuthInterceptor.
          return (T) RemoteModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(singletonCImpl.remoteModule, singletonCImpl.moshiConverterFactory(), singletonCImpl.authOkHttpClient(), singletonCImpl.provideConfigurationProvider.get());

          case 11: // com.alletro.sdk.data.user.UserRepository 
          return (T) new UserRepository(singletonCImpl.userRemoteDatasource());

          case 12: // com.alletro.sdk.data.placements.PlacementsRepository 
          // PlacementsRepository gets the cached local datasource plus two mapper instances built
          // just for it. placementToPlacementFullMapper() itself reads that same local datasource.
          return (T) new PlacementsRepository(singletonCImpl.placementsRemoteDatasource(), singletonCImpl.placementsLocalDatasourceProvider.get(), singletonCImpl.placementToPlacementFullMapper(), singletonCImpl.accountToAccountFullMapper());

          case 13: // com.alletro.sdk.data.placements.remote.PlacementsApi 
          // PlacementsApi is the only API built from Retrofit id 14. NotificationsRemoteDatasource
          // reuses this cached API.
          return (T) RemoteModule_ProvidePlacementsApiFactory.providePlacementsApi(singletonCImpl.remoteModule, singletonCImpl.provideNullSerializationRetrofitProvider.get());

          case 14: // retrofit2.Retrofit 
          return (T) RemoteModule_ProvideNullSerializationRetrofitFactory.provideNullSerializationRetrofit(singletonCImpl.remoteModule, singletonCImpl.moshiConverterFactory(), singletonCImpl.okHttpClient(), singletonCImpl.provideConfigurationProvider.get());

          case 15: // com.alletro.sdk.data.placements.local.PlacementsLocalDatasource 
          // Backed by the DAO (id 16), which in turn needs AppDatabase (id 17). The database is
          // created through LocalModule on first use.
          return (T) new PlacementsLocalDatasource(MainModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.providePlacementDaoProvider.get(), singletonCImpl.uriService());

          case 16: // com.alletro.sdk.data.placements.local.PlacementDao 
          return (T) LocalModule_ProvidePlacementDaoFactory.providePlacementDao(singletonCImpl.localModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 17: // com.alletro.sdk.data.local.AppDatabase 
          return (T) LocalModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.localModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.alletro.sdk.data.suppliers.SuppliersRepository 
          return (T) new SuppliersRepository(singletonCImpl.suppliersRemoteDatasource());

          case 19: // com.alletro.sdk.data.suppliers.remote.SuppliersApi 
          return (T) RemoteModule_ProvideSuppliersApiFactory.provideSuppliersApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 20: // com.alletro.sdk.data.requests.RequestsRepository 
          // Depends only on the remote datasource. Because the repository is cached,
          // RequestCreationService, RequestPagerService and many ViewModels share it.
          return (T) new RequestsRepository(singletonCImpl.requestsRemoteDatasource());

          case 21: // com.alletro.sdk.data.requests.RequestsApi 
          return (T) RemoteModule_ProvideRequestsApiFactory.provideRequestsApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 22: // com.alletro.sdk.di.RequestDtoMapperFactory 
          // Anonymous factory: each create() call makes a new RequestDtoToModelMapper with the two
          // maps the caller passes and fresh collaborators, including a new AudioProcessing from
          // ServiceModule.
          return (T) new RequestDtoMapperFactory() {
            @Override
            public RequestDtoToModelMapper create(Map<String, RequestKind> requestKindsMapById,
                Map<String, RequestAdditionalFieldDto> requestInputFieldsDtoMapById) {
              return new RequestDtoToModelMapper(requestKindsMapById, requestInputFieldsDtoMapById, new RequestTypeIdMapper(), new RequestStatusIdMapper(), singletonCImpl.clippedFileDtoToModelMapper(), singletonCImpl.requestOrderDtoToModelMapper(), singletonCImpl.audioProcessing(), new RequestAdditionalFieldDtoToModelMapper());
            }
          };

          case 23: // com.alletro.sdk.di.RequestKindDtoMapperFactory 
          // Anonymous factory that builds a RequestKindDtoMapper around the caller's input-field
          // wrapper, with a new UrlService per call.
          return (T) new RequestKindDtoMapperFactory() {
            @Override
            public RequestKindDtoMapper create(
                RequestInputFieldsMapWrapper inputFieldsMapWrapper) {
              return new RequestKindDtoMapper(new RequestTypeIdMapper(), inputFieldsMapWrapper, new RequestInputFieldDtoMapper(), singletonCImpl.urlService());
            }
          };

          case 24: // com.alletro.sdk.data.application.ApplicationLocalDatasource 
          return (T) new ApplicationLocalDatasource(MainModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.alletro.sdk.data.accounts.AccountsApi 
          return (T) RemoteModule_ProvideAccountsApiFactory.provideAccountsApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          // Provided by MainModule with no arguments from this graph. The result is cached here,
          // so every ViewModel taking AlletroService gets the same instance.
          case 26: // com.alletro.sdk.services.main.AlletroService 
          return (T) MainModule_ProvideAlletroServiceFactory.provideAlletroService();

          case 27: // com.alletro.sdk.ui.requests.createrequest.RequestCreationService 
          // Keeps the cached RequestsRepository and a new form-to-update mapper. Being cached, it
          // is the single instance every request-creation step receives.
          return (T) new RequestCreationService(singletonCImpl.requestsRepositoryProvider.get(), new CheckedRequestCreationFormToRequestUpdateForm());

          case 28: // com.alletro.sdk.data.dadata.remote.DaDataApi 
          return (T) RemoteModule_ProvideDaDataApiFactory.provideDaDataApi(singletonCImpl.remoteModule, singletonCImpl.provideDaDataRetrofitProvider.get());

          case 29: // retrofit2.Retrofit 
          // Unlike the other three Retrofit cases, the DaData Retrofit takes no Configuration, and
          // it uses the DaData client built in daDataOkHttpClient().
          return (T) RemoteModule_ProvideDaDataRetrofitFactory.provideDaDataRetrofit(singletonCImpl.remoteModule, singletonCImpl.moshiConverterFactory(), singletonCImpl.daDataOkHttpClient());

          case 30: // com.alletro.sdk.data.dadata.remote.DaDataAuthorizationInterceptor 
          // Built with a plain constructor. The cached instance is shared by the DaData client and
          // AddressSuggestionsRemoteDatasource.
          return (T) new DaDataAuthorizationInterceptor();

          case 31: // com.alletro.sdk.data.keys.remote.KeysApi 
          return (T) RemoteModule_ProvideKeysApiFactory.provideKeysApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.alletro.sdk.services.RequestPagerService 
          // The pager uses the same cached RequestsRepository and RequestsFilterService that the
          // ViewModels receive.
          return (T) new RequestPagerService(singletonCImpl.requestsRepositoryProvider.get(), singletonCImpl.requestsFilterServiceProvider.get());

          case 33: // com.alletro.sdk.services.RequestsFilterService 
          return (T) new RequestsFilterService();

          case 34: // com.alletro.sdk.data.notifications.NotificationsRepository 
          // Cached, so the notifications screen and the placements list read one
          // NotificationsRepository.
          return (T) new NotificationsRepository(singletonCImpl.notificationsRemoteDatasource());

          case 35: // com.alletro.sdk.data.payment.remote.PaymentApi 
          return (T) RemoteModule_ProvidePaymentApiFactory.providePaymentApi(singletonCImpl.remoteModule, singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler 
          // One AudioPlayer for the whole app: the handler is cached, so the request list, request
          // details and voice input all drive the same player.
          return (T) new AudioPlayerStateHandler(new AudioPlayer());

          // Thrown only for an id that no case covers. Ids 0 to 36 are all handled above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
