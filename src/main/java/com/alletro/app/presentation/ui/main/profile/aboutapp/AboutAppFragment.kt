/*
 * Shows the about-app screen: a back button, a version label, and links to two legal pages and two
 * other screens. BaseFragment inflates the layout from its constructor, and onViewCreated sets all
 * the click listeners once that view exists. The back press goes through AboutAppViewModel. The
 * legal pages open through openUrlInBrowserOrWebView, and the other two screens are reached with
 * findNavController by destination id.
 */
package com.alletro.app.presentation.ui.main.profile.aboutapp

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.common.utils.openUrlInBrowserOrWebView
import com.alletro.app.databinding.FragmentAboutAppBinding

class AboutAppFragment : BaseFragment<AboutAppViewModel>(R.layout.fragment_about_app) {

    /**
     * bind binds to the view the constructor already inflated from
     * R.layout.fragment_about_app.
     */
    private val binding: FragmentAboutAppBinding by viewBinding(CreateMethod.BIND)


    override val viewModel: AboutAppViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding can only be read once the view exists, so the listeners are set here rather
        // than earlier in the fragment's lifecycle.
        initListeners()
    }


    private fun initListeners() {
        binding.apply {
            backToolbarButtonFrameLayout.setOnClickListener {
                // The back press is routed through the view model so that BaseViewModel's
                // navigateBack handles it.
                viewModel.onBackToolbarButtonClicked()
            }

            versionAppText.text ="Версия 2.0.2"

            appLicenceText.setOnClickListener {

                // Both legal pages open through openUrlInBrowserOrWebView, which takes a title
                // resource and the page address.
                openUrlInBrowserOrWebView(getString(R.string.privacy_policy),"https://core.portal.example/static/PDn.html")
            }

            offerTextView.setOnClickListener {

                openUrlInBrowserOrWebView(getString(R.string.public_offer),"https://core.portal.example/static/public_offer.html")
            }

            historyVersionText.setOnClickListener {
                findNavController().navigate(R.id.HistoryVersion)
            }

            connectDeveloperText.setOnClickListener {
                findNavController().navigate(R.id.ConnectDeveloper)

            }
        }
    }
}
