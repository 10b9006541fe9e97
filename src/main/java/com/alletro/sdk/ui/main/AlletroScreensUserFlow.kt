/*
 * Hosts the SDK's whole screen flow in one composable: it applies the UiKit theme, creates a
 * navigation controller and a MainViewModel, picks the first screen from the StartDestination
 * argument, and registers every screen route in a NavHost. The view model steers the flow through
 * flows collected as effects. When payment finishes, the flow either shows Welcome or steps back.
 * A finish command closes the hosting activity with a result code. Each back stack change is
 * reported to the view model as a bare route name. Welcome, Placements, Payment, Requests and
 * Notifications also get the caller's back callback so they can hand control out of the flow.
 */
package com.alletro.sdk.ui.main

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.alletro.sdk.common.findActivity
import com.alletro.sdk.services.navigation.navigateBack
import com.alletro.sdk.ui.accountdetails.AccountDetailsScreen
import com.alletro.sdk.ui.addaccount.AddAccountScreen
import com.alletro.sdk.ui.base.datepicker.date.DatePickerScreen
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerScreen
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.webview.WebViewScreen
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryScreen
import com.alletro.sdk.ui.createaccount.CreateAccountScreen
import com.alletro.sdk.ui.enterreadings.EnterReadingsScreen
import com.alletro.sdk.ui.managementcompany.ManagementCompanyScreen
import com.alletro.sdk.ui.notifications.NotificationsScreen
import com.alletro.sdk.ui.paymentscreen.PaymentScreen
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementScreen
import com.alletro.sdk.ui.placements.details.PlacementDetailsScreen
import com.alletro.sdk.ui.placements.editplacement.EditPlacementScreen
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreen
import com.alletro.sdk.ui.requests.createrequest.CreateRequestScreen
import com.alletro.sdk.ui.requests.editrequest.UpdateRequestScreen
import com.alletro.sdk.ui.requests.main.RequestsScreen
import com.alletro.sdk.ui.requests.messenger.RequestMessengerScreen
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsScreen
import com.alletro.sdk.ui.requestsfilter.RequestsFilterScreen
import com.alletro.sdk.ui.theme.UiKit
import com.alletro.sdk.ui.transmitreadings.TransmitReadingsScreen
import com.alletro.sdk.ui.welcome.WelcomeScreen

/**
 * startDestination decides both the first route and how a finished payment is handled.
 * onBackFromStartDestinationRequested may be null; every call to it here goes through a safe call,
 * so a null callback means nothing happens.
 */
@Composable
fun AlletroScreensUserFlow(
    modifier: Modifier = Modifier,
    startDestination: StartDestination = StartDestination.Main,
    onBackFromStartDestinationRequested: (() -> Unit)? = null
) {

    UiKit.components.Theme {
        val navController = rememberNavController()
        // The view model is resolved outside the NavHost, so it belongs to the enclosing owner
        // rather than to any one destination, and it lives across all screen changes below.
        val viewModel = hiltViewModel<MainViewModel>()
        val context = LocalContext.current

        // For Main, navigate pushes a new Welcome entry on top of the current stack instead of
        // popping back to an existing one. For every other start, the flow first tries
        // navigateBack, and only when that returns false does it call the caller's callback, if
        // there is one.
        viewModel.onPaymentFinished.collectAsEffect {
            when (startDestination) {
                StartDestination.Main -> {
                    navController.navigate(Destination.Welcome)
                }

                is StartDestination.Requests,
                is StartDestination.Payment,
                is StartDestination.Notifications,
                is StartDestination.RequestCreation,
                is StartDestination.RequestShow -> {
                    if (!navController.navigateBack()) {
                        onBackFromStartDestinationRequested?.invoke()
                    }
                }
            }
        }

        // With typed routes the route string starts with the destination's qualified class name.
        // For example, a route ending in "Destination.Requests?createRequestWithPlacementId=7" is
        // reported as the text up to "Destination.Requests".
        navController.currentBackStackEntryFlow.collectAsEffect {
            // Only the part of the route before the first "/" or "?" is passed on, so arguments
            // never reach the view model. A null route passes null.
            viewModel.onDestinationChanged(it.destination.route?.substringBefore("/")?.substringBefore("?"))
        }

        // findActivity can yield null, and then both calls are skipped. setResult comes before
        // finish because a result set after finish is not delivered to the caller.
        viewModel.finishActivityCommand.collectAsEffect {
            val activity =
                context.findActivity()
            activity?.setResult(11112)
            activity?.finish()
        }

        // The constant key makes this run once when the composable enters composition, not on
        // recomposition. It runs again only if the composable leaves and re-enters composition.
        LaunchedEffect(true) {
            viewModel.onScreenOpened()
        }

        // The three request-related starts all open the Requests route and differ only in its
        // arguments. For example, RequestCreation with placementId 7 gives
        // Requests(createRequestWithPlacementId = 7, requestId = null), while RequestShow sets
        // only requestId.
        val initialDestination = when (startDestination) {
            StartDestination.Main -> {
                Destination.Welcome
            }

            is StartDestination.Requests -> {
                Destination.Requests(createRequestWithPlacementId = null, requestId = null)
            }

            is StartDestination.Payment -> {
                Destination.Payment()
            }

            is StartDestination.Notifications -> {
                Destination.Notifications
            }

            is StartDestination.RequestCreation -> {
                Destination.Requests(createRequestWithPlacementId = startDestination.placementId, requestId = null)
            }

            is StartDestination.RequestShow -> {
                Destination.Requests(createRequestWithPlacementId = null, requestId = startDestination.requestId)
            }
        }

        Scaffold(
            modifier = modifier
        ) {

            // The fade specs apply to forward navigation. Compose navigation's pop transitions
            // default to these same enter and exit transitions, so going back also fades over 200
            // ms.
            NavHost(
                navController = navController,
                startDestination = initialDestination,
                enterTransition = { fadeIn(animationSpec = tween(200)) },
                exitTransition = { fadeOut(animationSpec = tween(200)) },
            ) {
                // Screens that receive onBackRequested are the ones that can sit at the bottom of
                // the stack, where a normal back has nothing to pop.
                composable<Destination.Welcome> {
                    WelcomeScreen(navController, onBackRequested = onBackFromStartDestinationRequested)
                }

                composable<Destination.Placements> {
                    PlacementsScreen(navController, onBackRequested = onBackFromStartDestinationRequested)
                }

                composable<Destination.PlacementDetails> {
                    PlacementDetailsScreen(navController)
                }

                // Request creation is registered as the Main type of RequestCreationNavGraph, as a
                // plain composable rather than a nested navigation graph.
                composable<Destination.RequestCreationNavGraph.Main> {
                    CreateRequestScreen(navController)
                }

                composable<Destination.UpdatePlacement> {
                    EditPlacementScreen(navController)
                }

                composable<Destination.CreatePlacement> {
                    CreatePlacementScreen(navController)
                }

                composable<Destination.TransmitReadings> {
                    TransmitReadingsScreen(navController)
                }

                composable<Destination.CreateAccount> {
                    CreateAccountScreen(navController)
                }

                composable<Destination.EnterReadings> {
                    EnterReadingsScreen(navController)
                }

                composable<Destination.ConsumptionHistory> {
                    ConsumptionHistoryScreen(navController)
                }

                composable<Destination.AccountInfo> {
                    AccountDetailsScreen(navController)
                }

                composable<Destination.Payment> {
                    PaymentScreen(navController, onBackRequested = onBackFromStartDestinationRequested)
                }

                composable<Destination.AddAccount> {
                    AddAccountScreen(navController)
                }

                composable<Destination.ManagementCompany> {
                    ManagementCompanyScreen(navController)
                }

                // The route arguments are decoded back into a Destination.Requests instance. Only
                // createRequestWithPlacementId is handed to the screen by name; the back callback
                // is passed by position.
                composable<Destination.Requests> { backStackEntry ->
                    val requestsRoute = backStackEntry.toRoute<Destination.Requests>()
                    RequestsScreen(navController, onBackFromStartDestinationRequested, createRequestWithPlacementId = requestsRoute.createRequestWithPlacementId)
                }

                composable<Destination.Notifications> {
                    NotificationsScreen(navController, onBackRequested = onBackFromStartDestinationRequested)
                }

                composable<Destination.RequestDetails> {
                    RequestDetailsScreen(navController)
                }

                composable<Destination.WebView> {
                    WebViewScreen(navController)
                }

                composable<Destination.UpdateRequest> {
                    UpdateRequestScreen(navController)
                }

                composable<Destination.RequestsFilter> {
                    RequestsFilterScreen(navController)
                }

                composable<Destination.DateRangePicker> {
                    DateRangePickerScreen(navController)
                }

                composable<Destination.DatePicker> {
                    DatePickerScreen(navController)
                }

                // Navigating to a Destination type that is not registered in this block throws at
                // runtime. Any new screen type therefore needs its own composable entry here
                // before other screens can navigate to it.
                composable<Destination.RequestMessenger> {
                    RequestMessengerScreen(navController)
                }
            }
        }
    }
}
