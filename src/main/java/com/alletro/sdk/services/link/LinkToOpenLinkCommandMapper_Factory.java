/*
 * Builds LinkToOpenLinkCommandMapper objects from a UriService supplied through a provider, either
 * on demand through get() or directly through newInstance.
 */
package com.alletro.sdk.services.link;

import com.alletro.sdk.services.UriService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkToOpenLinkCommandMapper_Factory implements Factory<LinkToOpenLinkCommandMapper> {
  private final Provider<UriService> uriServiceProvider;

  private LinkToOpenLinkCommandMapper_Factory(Provider<UriService> uriServiceProvider) {
    this.uriServiceProvider = uriServiceProvider;
  }

  // Fetches the UriService from the provider on each call and wraps it in a new mapper, so
  // repeated calls return distinct mappers.
  @Override
  public LinkToOpenLinkCommandMapper get() {
    return newInstance(uriServiceProvider.get());
  }

  public static LinkToOpenLinkCommandMapper_Factory create(
      Provider<UriService> uriServiceProvider) {
    return new LinkToOpenLinkCommandMapper_Factory(uriServiceProvider);
  }

  public static LinkToOpenLinkCommandMapper newInstance(UriService uriService) {
    return new LinkToOpenLinkCommandMapper(uriService);
  }
}
