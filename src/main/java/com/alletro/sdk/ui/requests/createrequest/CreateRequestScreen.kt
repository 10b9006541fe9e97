/*
 * Runs the multi-step request-creation flow inside one SDK screen through a nested NavHost with
 * its own navigation controller. The outer SDK controller goes to BaseScreen and only to the steps
 * that leave the flow: the back exit of the first step, the service-unavailable screen and the
 * success screen. Every other step gets only the inner controller, so moving between steps changes
 * only the inner back stack. The flow starts at request kind selection, and each step change fades
 * out and in over 200 ms.
 */
package com.alletro.sdk.ui.requests.createrequest

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.alletro.sdk.services.navigation.navigateBack
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.createplacement.CreatePlacementScreen
import com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationScreen
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentScreen
import com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.FullNameConfirmationScreen
import com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionScreen
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputScreen
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreen
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreen
import com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionScreen
import com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionScreen
import com.alletro.sdk.ui.requests.createrequest.serviceunavailable.ServiceUnavailableScreen
import com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreation
import com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionScreen
import com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionScreen

/**
 * Экран создания заявки
 *
 * @param externalNavController контроллер навигации SDK
 * @param viewModel модель отображения
 */
@Composable
internal fun CreateRequestScreen(
    externalNavController: NavController,
    viewModel: CreateRequestViewModel = hiltViewModel()
) {
    // Remembered so the inner back stack of steps survives recomposition. It is kept apart from
    // externalNavController so that step history never enters the outer SDK graph.
    val shadowNavController = rememberNavController()
    // The whole nested graph is drawn as BaseScreen content, bound to this screen's view model and
    // the outer controller.
    BaseScreen(viewModel = viewModel, navController = externalNavController) {
        // Both transitions are 200 ms fades. On a step change, the old step fades out while the
        // new one fades in.
        NavHost(
            navController = shadowNavController,
            startDestination = Destination.RequestCreationNavGraph.RequestKindSelection,
            enterTransition = { fadeIn(animationSpec = tween(200)) },
            exitTransition = { fadeOut(animationSpec = tween(200)) },
            builder = remember(shadowNavController, externalNavController) {
                // The graph is built inside remember keyed on both controllers, so it is rebuilt
                // only when either controller instance changes. Without those keys, the captured
                // lambdas could keep navigating through a controller that is no longer in use.
                val builder: NavGraphBuilder.() -> Unit = {
                    composable<Destination.RequestCreationNavGraph.RequestKindSelection> {
                        // The first step has no earlier inner step. When it reports that its last
                        // destination is reached, the outer controller navigates back and closes
                        // the whole flow.
                        RequestKindSelectionScreen(
                            navController = shadowNavController,
                            onLastDestinationReached = { externalNavController.navigateBack() },
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.PlacementSelection> {
                        PlacementSelectionScreen(navController = shadowNavController)
                    }
                    composable<Destination.CreatePlacement> {
                        // This destination sits outside RequestCreationNavGraph but is registered
                        // in the inner graph with the inner controller, so opening it from a step
                        // keeps it on the inner back stack.
                        CreatePlacementScreen(navController = shadowNavController)
                    }
                    composable<Destination.RequestCreationNavGraph.SupplierSelection> {
                        SupplierSelectionScreen(navController = shadowNavController)
                    }
                    composable<Destination.RequestCreationNavGraph.WorkSelection> {
                        WorkSelectionScreen(shadowNavController)
                    }
                    composable<Destination.RequestCreationNavGraph.ServiceUnavailable> {
                        // Gets both controllers, so it can leave the flow through the outer graph
                        // as well as navigate among the inner steps.
                        ServiceUnavailableScreen(
                            externalNavController,
                            shadowNavController
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput> {
                        // Text-only, text-and-voice and voice-recording description inputs are
                        // three separate destinations that share the inner controller.
                        RequestDescriptionTextOnlyInputScreen(
                            shadowNavController
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.RequestPaymentMethodSelection> {
                        RequestPaymentMethodSelectionScreen(
                            shadowNavController
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.RequestDescriptionTextVoiceInput> {
                        RequestDescriptionTextVoiceInputScreen(
                            shadowNavController
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.RequestDescriptionVoiceRecording> {
                        RequestDescriptionVoiceRecordingScreen(
                            shadowNavController
                        )
                    }
                    composable<Destination.RequestCreationNavGraph.FileAttachment> {
                        FileAttachmentScreen(shadowNavController)
                    }
                    composable<Destination.RequestCreationNavGraph.FullNameConfirmation> {
                        FullNameConfirmationScreen(shadowNavController)
                    }
                    composable<Destination.RequestCreationNavGraph.DataConfirmation> {
                        DataConfirmationScreen(shadowNavController)
                    }
                    // Успешное создание возвращает во внешний граф навигации
                    composable<Destination.RequestCreationNavGraph.Success> {
                        // The only step that gets the outer controller and no inner one.
                        SuccessRequestCreation(externalNavController)
                    }
                }
                // The lambda is the remembered value, so NavHost gets the same builder instance
                // for as long as both controllers stay the same.
                builder
            },
        )
    }
}
