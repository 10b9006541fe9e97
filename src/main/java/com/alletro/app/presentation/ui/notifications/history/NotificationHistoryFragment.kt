/*
 * Hosts the notification history screen by embedding the SDK's Compose user flow, started at its
 * Notifications destination, inside the ComposeView of a view-binding layout. When the flow asks
 * to go back from that start destination, the request goes to the view model, which calls its
 * inherited navigateBack.
 */
package com.alletro.app.presentation.ui.notifications.history

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentNotificationHistoryBinding
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.sdk.ui.main.AlletroScreensUserFlow
import com.alletro.sdk.ui.main.StartDestination
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotificationHistoryFragment :
    BaseFragment<NotificationsHistoryViewModel>(R.layout.fragment_notification_history) {

    private val binding: FragmentNotificationHistoryBinding by viewBinding(CreateMethod.BIND)

    /**
     * Koin's activityViewModel scopes this instance to the host activity, so it outlives the
     * fragment's view and is shared with anything else in that activity asking for it.
     */
    override val viewModel: NotificationsHistoryViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes window and activity-wide colours; the cast throws ClassCastException unless the
        // host is MainActivity, and nothing here restores either colour afterwards.
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)
        (requireActivity() as MainActivity).binding.root.setBackgroundColor(
            resources.getColor(R.color.dark_blue)
        )

        binding.notificationsComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlletroScreensUserFlow(
                    startDestination = StartDestination.Notifications,
                    onBackFromStartDestinationRequested = { viewModel.onBackRequested() }
                )
            }
        }
    }
}
