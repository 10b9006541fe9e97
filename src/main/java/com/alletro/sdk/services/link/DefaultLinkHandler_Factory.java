/*
 * Builds DefaultLinkHandler objects for Dagger by taking a CoroutineScope and a
 * LinkToOpenLinkCommandMapper from two providers and passing them to the handler's constructor.
 */
package com.alletro.sdk.services.link;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultLinkHandler_Factory implements Factory<DefaultLinkHandler> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LinkToOpenLinkCommandMapper> linkToOpenLinkCommandMapperProvider;

  private DefaultLinkHandler_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LinkToOpenLinkCommandMapper> linkToOpenLinkCommandMapperProvider) {
    this.scopeProvider = scopeProvider;
    this.linkToOpenLinkCommandMapperProvider = linkToOpenLinkCommandMapperProvider;
  }

  // Asks each provider anew on every call, the scope first and then the mapper, and returns a new
  // handler each time. Nothing is cached here.
  @Override
  public DefaultLinkHandler get() {
    return newInstance(scopeProvider.get(), linkToOpenLinkCommandMapperProvider.get());
  }

  // The constructor is private, so this is the only way to get a factory. It stores the two
  // providers as given and resolves neither.
  public static DefaultLinkHandler_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<LinkToOpenLinkCommandMapper> linkToOpenLinkCommandMapperProvider) {
    return new DefaultLinkHandler_Factory(scopeProvider, linkToOpenLinkCommandMapperProvider);
  }

  // Skips the providers, for callers that already hold both values.
  public static DefaultLinkHandler newInstance(CoroutineScope scope,
      LinkToOpenLinkCommandMapper linkToOpenLinkCommandMapper) {
    return new DefaultLinkHandler(scope, linkToOpenLinkCommandMapper);
  }
}
