/*
 * Shows the payment page in the shared web view screen and adds a JavaScript bridge so the page
 * can ask the app to leave. The view model turns that call into a navigation event that this
 * fragment observes.
 */
package com.alletro.app.presentation.ui.webview

import android.webkit.JavascriptInterface
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alletro.app.presentation.ui.splash.Screen
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentWebViewFragment : WebViewFragment() {

    private val viewModel: PaymentWebViewViewModel by viewModel()

    override fun initViews() {
        with(viewModel) {
            // Pops everything above any existing back-stack entry for screen.id, and that entry
            // too, and then navigates to a fresh copy of it.
            navigateClearingStack.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { screen: Screen ->
                    findNavController().navigate(
                        screen.id, null,
                        NavOptions.Builder().setPopUpTo(screen.id, true).build()
                    )
                }
            }
        }

        // Added before super.initViews, which calls loadUrl, so the Android object exists when the
        // page's scripts run.
        binding.webView.addJavascriptInterface(object : PaymentWebViewInterface {
            @JavascriptInterface
            override fun androidReturnToPayment() {
                viewModel.onReturnToPaymentRequested()
            }
        }, PaymentWebViewInterface.INTERFACE_NAME)

        super.initViews()
    }

}
