/*
 * Assembles a RequestsViewModelMappers bundle for Dagger from five mappers: request to item,
 * request kind to item, throwable to user-friendly message, filter to chip group state, and
 * request type to tab. create() captures one provider per mapper in a new factory. Each get() call
 * pulls one value from every provider and passes all five to newInstance(), which calls the
 * RequestsViewModelMappers constructor. RequestsViewModel_Factory in turn draws one
 * RequestsViewModelMappers per view model from its mappersProvider.
 */
package com.alletro.sdk.ui.requests.main;

import com.alletro.sdk.ui.base.BaseThrowableToUserFriendlyMessageMapper;
import com.alletro.sdk.ui.requests.main.mapper.RequestKindToItemMapper;
import com.alletro.sdk.ui.requests.main.mapper.RequestToItemMapper;
import com.alletro.sdk.ui.requests.main.mapper.RequestTypeToTabMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestsViewModelMappers_Factory implements Factory<RequestsViewModelMappers> {
  private final Provider<RequestToItemMapper> requestToItemMapperProvider;

  private final Provider<RequestKindToItemMapper> requestKindToItemMapperProvider;

  private final Provider<BaseThrowableToUserFriendlyMessageMapper> baseThrowableToUserFriendlyMessageMapperProvider;

  private final Provider<FilterToChipGroupStateMapper> filterToChipGroupStateMapperProvider;

  private final Provider<RequestTypeToTabMapper> requestTypeToTabMapperProvider;

  /**
   * Private, so factories come only from create(). The five providers are stored unchanged and are
   * not queried until get().
   */
  private RequestsViewModelMappers_Factory(Provider<RequestToItemMapper> requestToItemMapperProvider,
      Provider<RequestKindToItemMapper> requestKindToItemMapperProvider,
      Provider<BaseThrowableToUserFriendlyMessageMapper> baseThrowableToUserFriendlyMessageMapperProvider,
      Provider<FilterToChipGroupStateMapper> filterToChipGroupStateMapperProvider,
      Provider<RequestTypeToTabMapper> requestTypeToTabMapperProvider) {
    this.requestToItemMapperProvider = requestToItemMapperProvider;
    this.requestKindToItemMapperProvider = requestKindToItemMapperProvider;
    this.baseThrowableToUserFriendlyMessageMapperProvider = baseThrowableToUserFriendlyMessageMapperProvider;
    this.filterToChipGroupStateMapperProvider = filterToChipGroupStateMapperProvider;
    this.requestTypeToTabMapperProvider = requestTypeToTabMapperProvider;
  }

  @Override
  public RequestsViewModelMappers get() {
    // Java evaluates these arguments left to right. If any provider throws, the exception
    // propagates out of get(), providers after it are never asked, and no bundle is built.
    return newInstance(requestToItemMapperProvider.get(), requestKindToItemMapperProvider.get(), baseThrowableToUserFriendlyMessageMapperProvider.get(), filterToChipGroupStateMapperProvider.get(), requestTypeToTabMapperProvider.get());
  }

  public static RequestsViewModelMappers_Factory create(
      Provider<RequestToItemMapper> requestToItemMapperProvider,
      Provider<RequestKindToItemMapper> requestKindToItemMapperProvider,
      Provider<BaseThrowableToUserFriendlyMessageMapper> baseThrowableToUserFriendlyMessageMapperProvider,
      Provider<FilterToChipGroupStateMapper> filterToChipGroupStateMapperProvider,
      Provider<RequestTypeToTabMapper> requestTypeToTabMapperProvider) {
    return new RequestsViewModelMappers_Factory(requestToItemMapperProvider, requestKindToItemMapperProvider, baseThrowableToUserFriendlyMessageMapperProvider, filterToChipGroupStateMapperProvider, requestTypeToTabMapperProvider);
  }

  /**
   * Argument order mirrors the RequestsViewModelMappers constructor. All five parameter types
   * differ, so a misordered call fails to compile instead of silently mixing up mappers.
   */
  public static RequestsViewModelMappers newInstance(RequestToItemMapper requestToItemMapper,
      RequestKindToItemMapper requestKindToItemMapper,
      BaseThrowableToUserFriendlyMessageMapper baseThrowableToUserFriendlyMessageMapper,
      FilterToChipGroupStateMapper filterToChipGroupStateMapper,
      RequestTypeToTabMapper requestTypeToTabMapper) {
    return new RequestsViewModelMappers(requestToItemMapper, requestKindToItemMapper, baseThrowableToUserFriendlyMessageMapper, filterToChipGroupStateMapper, requestTypeToTabMapper);
  }
}
