/*
 * Runs the sign-in screen: three buttons pass their clicks to TelegramAuthViewModel, and the
 * fragment turns the view model's one-shot commands into Android actions. The buttons only report
 * the click, and the view model answers through openLinkCommand, openMaxLinkCommand or
 * tryOpenDeepLinksSettingsCommand. Each observer is tied to viewLifecycleOwner and takes its event
 * through getContentIfNotHandled, so an event already handled is not acted on again when
 * observation restarts.
 */
package com.alletro.app.presentation.ui.auth.telegram

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentTelegramAuthBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TelegramAuthFragment : BaseFragment<TelegramAuthViewModel>(R.layout.fragment_telegram_auth) {

    override val viewModel by viewModel<TelegramAuthViewModel>()

    private val binding by viewBinding<FragmentTelegramAuthBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.telegramSignInButton.setOnClickListener {
            viewModel.onTelegramSignInButtonClicked()
        }

        binding.maxSignInButton.setOnClickListener {
            viewModel.onMaxSignInButtonClicked()
        }

        binding.buttonAlternativeLogin.setOnClickListener {
            viewModel.onAlternativeLoginButtonClicked()
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // The link string is parsed into a URI and opened with ACTION_VIEW, so the system picks an
        // app that can show it.
        viewModel.openLinkCommand.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { link ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }

        // Handled the same way as openLinkCommand, but fed by a separate command.
        viewModel.openMaxLinkCommand.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { link ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }

        // The event carries no payload; its arrival alone opens this app's details screen in
        // system settings.
        viewModel.tryOpenDeepLinksSettingsCommand.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                try {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}"),
                    ).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context?.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    // When no activity can handle the settings intent, a short toast is shown
                    // instead of letting the exception end the app.
                    Toast.makeText(
                        requireContext(),
                        "Не удалось открыть настройки",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
