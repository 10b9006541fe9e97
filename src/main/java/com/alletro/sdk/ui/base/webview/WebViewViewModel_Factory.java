/*
 * Builds WebViewViewModel from a SavedStateHandle and a DownloadService. create() stores both
 * providers, and get() draws one value from each and passes them to newInstance(), which calls the
 * constructor in that order.
 */
package com.alletro.sdk.ui.base.webview;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.services.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadService> downloadServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // A new view model is made on every call, using the SavedStateHandle that the provider returns
    // at that moment.
    return newInstance(savedStateHandleProvider.get(), downloadServiceProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadService> downloadServiceProvider) {
    return new WebViewViewModel_Factory(savedStateHandleProvider, downloadServiceProvider);
  }

  public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      DownloadService downloadService) {
    return new WebViewViewModel(savedStateHandle, downloadService);
  }
}
