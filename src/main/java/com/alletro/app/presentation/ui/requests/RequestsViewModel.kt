/*
 * Exposes a single back action that calls the base class's navigateBack.
 */
package com.alletro.app.presentation.ui.requests

import com.alletro.app.common.BaseViewModel

class RequestsViewModel : BaseViewModel() {
  fun onBackRequested() {
    navigateBack()
  }
}
