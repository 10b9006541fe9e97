/*
 * Base fragment for a web page. initViews sets up the WebView and the top panel and then loads the
 * URL from the parcelable stored under ARGS_KEY. Subclasses override initViews and call super. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.alletro.app.presentation.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alletro.app.databinding.FragmentWebViewBinding

open class WebViewFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, while _binding is null.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    open fun initViews() {
        binding.closeButtonImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // Wide viewport with overview mode fits the page to the screen width. Pinch zoom works,
        // but no on-screen zoom buttons are shown.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Each non-null link loads in this same WebView, and returning true keeps it from
            // going to another app. A null url returns false, which leaves the default handling in
            // place.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) view?.loadUrl(url)

                return url != null
            }
        }
        // Hands each download URL to whatever app handles ACTION_VIEW for it.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }

        // If there is no arguments bundle, or nothing is stored under ARGS_KEY, the panel keeps
        // its layout defaults and no page loads.
        arguments?.let { bundle ->
            bundle.getParcelable<WebViewFragmentArgs>(ARGS_KEY)?.let { args ->
                with(binding) {
                    topPanelLinearLayout.visibility =
                        if (args.isTopPanelVisible) View.VISIBLE else View.GONE
                    titleTextView.text = args.title
                    shareButtonImageView.visibility =
                        if (args.isShareButtonVisible) View.VISIBLE else View.GONE
                    // Shares args.url as plain text through a chooser. This is the first address
                    // loaded, not any page reached later through links.
                    shareButtonImageView.setOnClickListener {
                        val sendIntent: Intent = Intent()
                            .apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, args.url)
                            }

                        startActivity(
                            Intent.createChooser(sendIntent, "Кому отправить")
                        )
                    }

                    webView.loadUrl(args.url)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val ARGS_KEY = "web_view_fragment_args"
    }

}
