/*
 * Hosts the app's navigation graph and turns MainViewModel events into navigation, dialogs, pop-up
 * notifications, a blocking progress overlay and browser launches. onCreate installs the splash
 * screen, sets the edge-to-edge padding and wires the bottom navigation to the NavController. It
 * then subscribes to the command LiveData, and bindViewModel adds the remaining observers. Most
 * commands are wrapped events read through getContentIfNotHandled, while visibility and progress
 * are plain state observers. New intents are tagged, checked for a delayed-action payload and
 * passed to the view model. requestsArgs is state shared between the request-creation event and
 * the Requests tab handler.
 */
package com.alletro.app.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.ProgressState
import com.alletro.app.common.utils.setKeyboardVisibilityListener
import com.alletro.app.databinding.ActivityMainBinding
import com.alletro.app.presentation.common.dialog.DefaultDialogFragment
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions
import com.alletro.app.presentation.ui.notifications.history.NotificationsHistoryViewModel
import com.alletro.app.presentation.ui.requests.RequestsFragmentArgs
import com.alletro.app.presentation.ui.splash.MainViewModel
import com.alletro.app.services.firebase.DelayedAction
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generated base class receives the layout id, but both view models come from Koin's viewModel
 * delegate rather than Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {

    /**
     * BIND binds to views inflated from the layout id given to the base constructor instead of
     * inflating a new hierarchy.
     */
    val binding: ActivityMainBinding by viewBinding(CreateMethod.BIND)
    /**
     * Nullable so onDestroy can release it; onSupportNavigateUp treats null as "not handled".
     */
    private var navController: NavController? = null
    private val viewModel: MainViewModel by viewModel()

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Pending arguments for the Requests tab: set by the navigateToRequestCreation event, consumed
     * and reset to null by the Requests branch of the bottom navigation listener.
     */
    var requestsArgs: RequestsFragmentArgs? = null

    companion object {
        val destinationIdsWithBottomNavigation = listOf(R.id.Profile, R.id.Payments)
        val sdkScreensDestination = listOf(
            R.id.placementsFragment,
            R.id.Requests
        )
        /**
         * Used as both key and value of the extra stamped on every intent passed to onNewIntent.
         */
        const val NOTIFICATION_HANDLED = "NOTIFICATION_HANDLED"
    }

    private val notificationsHistoryViewModel: NotificationsHistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash to attach to this
        // activity.
        val splash = installSplashScreen()
        super.onCreate(savedInstanceState)

        val transparent = resources.getColor(android.R.color.transparent)
        val darkColor = resources.getColor(android.R.color.darker_gray)

        // Both bars get transparent scrims; the navigation bar uses darker_gray as its scrim in
        // dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(transparent),
            navigationBarStyle = SystemBarStyle.light(transparent, darkColor)
        )

        // The splash stays only while isSplashVisible is exactly true; null or false releases it.
        splash.setKeepOnScreenCondition {
            viewModel.isSplashVisible.value == true
        }

        setContentView(binding.root)

        // Убираем автоматические insets для bottomNavigationView при открытии клавиатуры
        ViewCompat.setOnApplyWindowInsetsListener(binding.content.bottomNavigationView) { view, insets ->
            // Insets обрабатываются программно через setKeyboardVisibilityListener
            insets
        }

        // Отступы под status bar сверху и под клавиатуру и navigation bar снизу
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)

            // Only the status bar height pads the top, while the bottom padding adds keyboard and
            // navigation bar heights, e.g. a 300 px keyboard plus a 48 px bar gives 348 px.
            // Returning insets unconsumed still lets child views see them.
            val systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                0,
                systemBars.top,
                0,
                insetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom + insetsCompat.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                ).bottom
            )
            insets
        }

        // The bar shows only when the view model allows it and the keyboard is hidden; a null view
        // model value counts as hidden.
        setKeyboardVisibilityListener(this) { isKeyboardVisible ->
            val isBottomNavVisible = viewModel.isBottomNavBarVisible.value ?: false
            val showBottomNav = isBottomNavVisible && !isKeyboardVisible
            binding.content.bottomNavigationView.isVisible = showBottomNav
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment

        val navController = navHostFragment.navController
        this.navController = navController
        appBarConfiguration = AppBarConfiguration(navController.graph)

        if (navController != null) {
            // Each selection first pops back to placementsFragment, keeping it, so tabs never pile
            // up on each other; selecting placements then needs nothing more than returning true.
            binding.content.bottomNavigationView.setOnItemSelectedListener { item ->
                navController.popBackStack(R.id.placementsFragment, false)
                when (item.itemId) {
                    R.id.placementsFragment -> true
                    R.id.Payments -> {
                        navController.navigate(R.id.Payments)
                        true
                    }

                    R.id.Requests -> {
                        // With pending arguments, placementsFragment is navigated to again with
                        // popUpTo(0), and Requests is opened on top of it with the stored bundle
                        // and fade transitions. Clearing requestsArgs afterwards makes the next
                        // tap open a plain Requests screen.
                        if (requestsArgs?.value != null) {
                            navController.navigate(
                                R.id.placementsFragment,
                                null,
                                fadeTransitionNavOptions {
                                    popUpTo(0)
                                }
                            )
                            navController.navigate(
                                R.id.Requests,
                                requestsArgs?.toBundle(),
                                fadeTransitionNavOptions()
                            )
                            requestsArgs = null
                        } else {
                            navController.navigate(R.id.Requests, null)
                        }
                        true
                    }

                    R.id.Profile -> {
                        navController.navigate(R.id.Profile)
                        true
                    }

                    else -> false
                }
            }

            // Runs on every destination change. When the user lands on placementsFragment by other
            // means, the selected tab is moved there; the inequality check stops a selection that
            // already matches from firing the item listener again.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left)
                viewModel.onDestinationChanged(destination.id)

                if (destination.id == R.id.placementsFragment &&
                    binding.content.bottomNavigationView.selectedItemId != R.id.placementsFragment
                ) {
                    binding.content.bottomNavigationView.selectedItemId = R.id.placementsFragment
                }
            }

            viewModel.navigateToCommand.observe(this) { event ->
                event.getContentIfNotHandled { screen ->
                    navController.navigate(screen.id, screen.bundle)
                }
            }

            // Popping the first back stack entry inclusively empties the stack, so the screen
            // navigated to becomes the new root. With an empty stack the pop is skipped.
            viewModel.navigateClearingStackCommand.observe(this) { event ->
                event.getContentIfNotHandled { screen ->
                    val backStackEntries = navController.currentBackStack.value
                    val firstBackStackEntryId = backStackEntries.firstOrNull()
                    if (firstBackStackEntryId != null) {
                        navController.popBackStack(firstBackStackEntryId.destination.id, true)
                    }
                    navController.navigate(screen.id, screen.bundle)
                }
            }

            viewModel.navigateBackCommand.observe(this) { event ->
                event.getContentIfNotHandled {
                    navController.popBackStack()
                }
            }

            viewModel.openPaymentUrlInBrowser.observe(this) { event ->
                event.getContentIfNotHandled { url ->
                    openChromeCustomTab(url)
                }
            }

            viewModel.showDialogCommand.observe(this) { event ->
                event.getContentIfNotHandled { dialogArgs ->
                    val dialogFragment = DefaultDialogFragment.newInstance(dialogArgs)
                    // The fixed tag is what dismissDialogCommand searches for.
                    dialogFragment.show(supportFragmentManager, "DefaultDialog")
                }
            }

            viewModel.dismissDialogCommand.observe(this) { event ->
                event.getContentIfNotHandled {
                    // If no dialog with that tag is showing, the safe cast yields null and the
                    // dismiss is skipped.
                    val fragment =
                        supportFragmentManager.findFragmentByTag("DefaultDialog") as? DialogFragment
                    fragment?.dismiss()
                }
            }
        }

        bindViewModel()
    }

    public override fun onNewIntent(intent: Intent) {
        // The marker is added before super and before the payload is read, so every later reader
        // of this intent sees it as handled.
        intent.putExtra(NOTIFICATION_HANDLED, NOTIFICATION_HANDLED)
        super.onNewIntent(intent)
        intent.extras?.let { extras ->
            val message = extras.getParcelable<DelayedAction>("delayed_action")
            message?.let {
                viewModel.onDelayedActionReceivedInForeground(it)
            }
        }

        handleAppLinkIntent(intent)
    }

    /**
     * Runs after the observers registered in onCreate and wires the remaining view model streams
     * to the UI.
     */
    private fun bindViewModel() {
        viewModel.navigateToRequestCreation.observe(this) { event ->
            event.getContentIfNotHandled { requestArgs ->
                requestsArgs = requestArgs
                binding.content.bottomNavigationView.selectedItemId = R.id.Requests
            }
        }

        viewModel.showPopUpNotificationCommand.observe(this) { event ->
            event.getContentIfNotHandled { notification ->
                binding.content.apply {
                    popUpNotificationLinearLayout.also { view ->
                        popUpNotificationTitleTextView.text = notification.title
                        messagePopUpNotificationTextView.text = notification.message
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.navigateTo.observe(this) { event ->
            event.getContentIfNotHandled { screen ->
                findNavController(R.id.nav_host_fragment_content).navigate(screen.id, screen.bundle)
            }
        }

        // Hides or shows the pop-up independently of the event that filled its text.
        viewModel.popUpVisible.observe(this) {
            binding.content.popUpNotificationLinearLayout.isVisible = it
        }

        viewModel.openPaymentWebViewFragment.observe(this) { event ->
            event.getContentIfNotHandled { args ->
                findNavController(R.id.nav_host_fragment_content).navigate(
                    R.id.paymentWebViewFragment,
                    bundleOf("web_view_fragment_args" to args),
                    NavOptions.Builder().apply {
                        // Non-inclusive, so WelcomeFragment stays on the stack beneath the payment
                        // web view.
                        setPopUpTo(R.id.WelcomeFragment, false)
                    }.build()
                )
            }
        }

        // A null value hides the bar, and the keyboard state is not taken into account here.
        viewModel.isBottomNavBarVisible.observe(this) { isVisible ->
            binding.content.bottomNavigationView.isVisible = isVisible == true
        }

        viewModel.progressState.observe(this) { progressState ->
            Log.d("MainActivity", "Progress state updated: $progressState")
            updateProgressState(progressState)
        }

    }

    private fun handleAppLinkIntent(intent: Intent) {
        viewModel.onNewIntent(intent)
    }

    /**
     * Shown makes the locking overlay visible with its text; Hidden removes it from layout with
     * GONE and clears the text so stale messages don't reappear.
     */
    fun updateProgressState(state: ProgressState) {
        when (state) {
            is ProgressState.Shown -> {
                binding.lockedUiProgressLayout.visibility = View.VISIBLE
                binding.lockedUiTextView.text = state.text
            }

            ProgressState.Hidden -> {
                binding.lockedUiProgressLayout.visibility = View.GONE
                binding.lockedUiTextView.text = null
            }
        }
    }

    /**
     * Tries a Custom Tab first, with the primary toolbar colour, sharing enabled and slide
     * animations. Any exception falls back to a generic ACTION_VIEW intent, and if that also fails
     * a long toast is shown instead.
     */
    fun openChromeCustomTab(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()

            val colorParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(getColor(R.color.primary_content))
                .build()

            builder.setDefaultColorSchemeParams(colorParams)
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)

            builder.setStartAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

            val customTabsIntent = builder.build()
            // The URL string is parsed with toUri without validation; a string that cannot be
            // opened lands in the catch blocks.
            customTabsIntent.launchUrl(this, url.toUri())

        } catch (e: Exception) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                startActivity(intent)
            } catch (ex: Exception) {
                Toast.makeText(this, "Не удалось открыть платежную страницу", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        // Every touch, key or trackball event reaching the activity is forwarded to the view
        // model.
        viewModel.onUserInteraction()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the NavController with the graph-based configuration first and falls back to
        // the default behaviour when it returns false or the controller has been released.
        return (navController?.navigateUp(appBarConfiguration) ?: false) || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the controller here leaves navController null after destruction, which
        // onSupportNavigateUp handles.
        navController = null
    }
}
