/*
 * Shows the SDK's Compose user flow starting at its Payment destination inside the layout's
 * composeView. A back request from that start destination goes to the view model's
 * onBackToolbarButtonClicked.
 */
package com.alletro.app.presentation.ui.placementpayment

import by.kirich1409.viewbindingdelegate.CreateMethod
import com.alletro.app.common.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.databinding.FragmentPaymentPlacementBinding
import com.alletro.sdk.ui.main.AlletroScreensUserFlow
import com.alletro.sdk.ui.main.StartDestination
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hilt injection comes through the Hilt_ superclass named below, whose own base is the
 * BaseFragment given as the annotation argument.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentPlacementFragment :
    Hilt_PaymentPlacementFragment<PaymentPlacementViewModel>(R.layout.fragment_payment_placement) {

    private val binding: FragmentPaymentPlacementBinding by viewBinding(CreateMethod.BIND)

    /**
     * Koin's viewModel scopes this instance to the fragment, unlike the activity-scoped lookup on
     * the notifications screen.
     */
    override val viewModel: PaymentPlacementViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlletroScreensUserFlow(
                    startDestination = StartDestination.Payment,
                    onBackFromStartDestinationRequested = { viewModel.onBackToolbarButtonClicked() }
                )
            }
        }
    }
}
