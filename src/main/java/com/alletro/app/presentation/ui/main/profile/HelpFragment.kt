/*
 * Shows the help screen: a vertical video list, a back button, a link to the FAQ and alert
 * dialogs. After passing resources to initVideo, three LiveData observers tied to the view
 * lifecycle react: the video list builds the adapter, a chosen item opens its YouTube watch URL,
 * and an alert text shows a dialog. Clicks go to the view model or the navigation controller.
 */
package com.alletro.app.presentation.ui.main.profile

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.common.utils.openUrlInBrowserOrWebView
import com.alletro.app.databinding.FragmentHelpUserBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpFragment : BaseFragment<HelpViewModel>(R.layout.fragment_help_user) {

    /**
     * Binds to the view already inflated from the layout passed to the BaseFragment constructor
     * instead of inflating a new one.
     */
    private val binding: FragmentHelpUserBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<HelpViewModel>()
    private var youtubeAdapter: YoutubeAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initVideo(resources)
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewModel.video.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                youtubeAdapter = YoutubeAdapter(it, viewModel)
                binding.videoContainer.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.videoContainer.adapter = youtubeAdapter
            }
        }

        viewModel.item.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                openUrlInBrowserOrWebView(
                    "",
                    "https://www.youtube.com/watch?v=${it.snippet.resourceId.videoId}"
                )
            }
        }

        viewModel.alert.observe(viewLifecycleOwner) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(it)
            builder.setPositiveButton("Ок", { dialog, _ -> })
            val dialog = builder.create()
            // Back press or an outside tap won't close the dialog; only the OK button does,
            // through the default dismissal, since its listener is empty.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun initListeners() {
        binding.backToolbarButtonFrameLayout.setOnClickListener {
            viewModel.onBackToolbarButtonClicked()
        }
        binding.text.setOnClickListener {
            findNavController().navigate(R.id.toFaq)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new adapter is created on each video event, and this reference is released with the
        // view.
        youtubeAdapter = null
    }

}
