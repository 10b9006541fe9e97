/*
 * Turns the page's return-to-payment call into a single navigation event toward WelcomeFragment.
 */
package com.alletro.app.presentation.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alletro.app.R
import com.alletro.app.common.utils.Event
import com.alletro.app.presentation.ui.splash.Screen
import kotlinx.coroutines.launch

class PaymentWebViewViewModel : ViewModel() {

    private val _navigateClearingStack = MutableLiveData<Event<Screen>>()
    val navigateClearingStack: LiveData<Event<Screen>> = _navigateClearingStack

    fun onReturnToPaymentRequested() {
        viewModelScope.launch {
            // postValue delivers the value to observers on the main thread. If several values are
            // posted before delivery, only the last one is kept.
            _navigateClearingStack.postValue(
                Event(Screen(R.id.WelcomeFragment))
            )
        }
    }

}
