/*
 * Hosts the app's Compose user flow, starting at the main destination, inside a fragment layout.
 * When the view is created it paints the navigation bar white and the host activity's root dark
 * blue. It then observes a one-shot command from the view model to ask for the notification
 * permission. Last, it hands the activity's own launch intent back to onNewIntent, unless the
 * extras mark it as handled.
 */
package com.alletro.app.presentation.ui.placements

import by.kirich1409.viewbindingdelegate.CreateMethod
import com.alletro.app.common.BaseFragment
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.databinding.FragmentPlacementsBinding
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.sdk.ui.main.AlletroScreensUserFlow
import com.alletro.sdk.ui.main.StartDestination
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(BaseFragment::class)
class PlacementsFragment :
    Hilt_PlacementsFragment<PlacementsViewModel>(R.layout.fragment_placements) {

    override val viewModel: PlacementsViewModel by viewModel()

    private val binding by viewBinding<FragmentPlacementsBinding>(CreateMethod.BIND)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; the result callback does nothing.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)

        // закрашиваем фон в тёмно-синий
        (requireActivity() as MainActivity).binding.root
            .setBackgroundColor(resources.getColor(R.color.dark_blue))

        // LiveData gives its last value to every new observer, so the request goes through
        // getContentIfNotHandled on the Event.
        viewModel.checkNotificationsPermissionCommand.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices
                // nothing is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                AlletroScreensUserFlow(startDestination = StartDestination.Main)
            }
        }

        // re-deliver the launch intent to the activity unless it is marked as already handled
        val activity = requireActivity() as? MainActivity
        val mainActivityIntent = activity?.intent
        val intentExtra = mainActivityIntent?.extras
        // An intent without extras is never re-delivered, and neither is one whose extras contain
        // the key.
        if (mainActivityIntent != null && intentExtra != null && !intentExtra.containsKey("NOTIFICATION_HANDLED")) {
            activity?.onNewIntent(mainActivityIntent)
        }
    }
}
