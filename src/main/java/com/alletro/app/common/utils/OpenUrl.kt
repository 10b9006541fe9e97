package com.alletro.app.common.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alletro.app.R
import com.alletro.app.presentation.ui.webview.WebViewFragment
import com.alletro.app.presentation.ui.webview.WebViewFragmentArgs

/**
 * Opens the page in a browser; without one, in the app's web view screen under the given title.
 */
fun Fragment.openUrlInBrowserOrWebView(title: String, url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        findNavController().navigate(
            R.id.webViewFragment,
            bundleOf(WebViewFragment.ARGS_KEY to WebViewFragmentArgs(title, url))
        )
    }
}
