/*
 * Hosts a Compose screen flow inside a view-based fragment. When the view is created, it recolours
 * the activity's navigation bar and root view. It then starts the SDK user flow at a destination
 * chosen from the navigation arguments. The flow's back callback goes to the view model, which
 * navigates back.
 */
package com.alletro.app.presentation.ui.requests

import by.kirich1409.viewbindingdelegate.CreateMethod
import com.alletro.app.common.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.databinding.FragmentRequestsBinding
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.sdk.ui.main.AlletroScreensUserFlow
import com.alletro.sdk.ui.main.StartDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RequestsFragment : Hilt_RequestsFragment<RequestsViewModel>(R.layout.fragment_requests) {
    /**
     * CreateMethod.BIND binds the layout the fragment already inflated instead of inflating a
     * second copy, so the binding is only usable while the fragment's view exists.
     */
    private val binding: FragmentRequestsBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: RequestsViewModel by viewModels()

    private val args by navArgs<RequestsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lines change state that belongs to the activity, not this fragment: the window's
        // navigation bar colour and the root background of MainActivity's binding. The cast throws
        // ClassCastException if the host is any other activity.
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)
        (requireActivity() as MainActivity).binding.root.setBackgroundColor(resources.getColor(R.color.dark_blue))

        binding.requestsComposeView.apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed on every
            // onDestroyView and rebuilt when the view is recreated.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A placement opens request creation, a request id opens that request, otherwise the list
                AlletroScreensUserFlow(
                    startDestination = args.value?.placementId?.let {
                        StartDestination.RequestCreation(it)
                    } ?: args.value?.requestId?.let {
                        StartDestination.RequestShow(it)
                    } ?: StartDestination.Requests
                ) {
                    // Back requested from inside the flow is handed to the view model rather than
                    // handled here.
                    viewModel.onBackRequested()
                }
            }
        }
    }
}
