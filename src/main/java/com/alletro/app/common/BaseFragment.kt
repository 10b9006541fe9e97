/*
 * Fragment base that connects a BaseViewModel's command LiveData to navigation, dialogs, toasts,
 * keyboard hiding and the host activity's progress indicator, and adds helpers that bind LiveData
 * to view state. onViewCreated calls bindViewModel, which registers every observer on
 * viewLifecycleOwner and only then calls the view model's onBound, so anything emitted from
 * onBound already has observers. Commands are unwrapped through getContentIfNotHandled before
 * acting. Subclasses that override bindViewModel need to call super, or none of these observers or
 * onBound are set up.
 */
package com.alletro.app.common

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.alletro.app.R
import com.alletro.app.presentation.common.dialog.DefaultDialogFragment
import com.alletro.app.presentation.common.hideKeyboard
import com.alletro.app.presentation.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout

abstract class BaseFragment <T : BaseViewModel> (
    @LayoutRes
    contentLayoutId: Int
) : Fragment(contentLayoutId) {

    abstract val viewModel: T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    open fun bindViewModel() {
        viewModel.apply {

            navigateToCommand.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { screen ->
                    findNavController().navigate(screen.id, screen.bundle, screen.navOptions)
                }
            }

            navigateClearingStackCommand.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { screen ->
                    with(findNavController()) {
                        // Popping inclusively up to the first back-stack entry removes the whole
                        // stack before the new destination is pushed; with an empty stack nothing
                        // is popped.
                        currentBackStack.value.firstOrNull()?.let {
                            popBackStack(it.destination.id, true)
                        }
                        navigate(screen.id, screen.bundle, screen.navOptions)
                    }
                }
            }

            // Null options pops one entry; otherwise it pops up to options.popUpTo, removing that
            // destination too when isInclusive is true.
            navigateBackCommand.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { options: PopUpOptions? ->
                    if(options == null) findNavController().popBackStack()
                    else findNavController().popBackStack(options.popUpTo, options.isInclusive)
                }
            }

            // The dialog is shown in childFragmentManager under the "DefaultDialog" tag, which is
            // the same manager and tag the dismiss command searches.
            showDialogCommand.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled { args ->
                    DefaultDialogFragment.newInstance(args)
                        .show(childFragmentManager, "DefaultDialog")
                }
            }

            dismissDialogCommand.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled {
                    // The safe cast makes dismiss a no-op when no dialog is showing under that
                    // tag.
                    childFragmentManager.findFragmentByTag("DefaultDialog")
                        .let { it as? DialogFragment }?.dismiss()
                }
            }

            showToastItem.observe(viewLifecycleOwner) { item ->
                item.getContentIfNotHandled {
                    Toast.makeText(requireContext(), it.message, it.length)
                        .show()
                }
            }

            hideSoftwareKeyboardCommand.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled {
                    hideKeyboard()
                }
            }

            // Progress is forwarded only when the host is MainActivity; any other host ignores it.
            progressState.observe(viewLifecycleOwner) {
                (requireActivity() as? MainActivity)?.updateProgressState(it)
            }
        }.onBound()
    }

    protected fun View.bindVisible(visibleLiveData: LiveData<Boolean>) {
        visibleLiveData.observe(viewLifecycleOwner, {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    protected fun View.bindEnabled(enabledLiveData: LiveData<Boolean>) {
        enabledLiveData.observe(viewLifecycleOwner) { result -> isEnabled = result }
    }

    // Do not send event in case of programmatic checked change
    fun CompoundButton.bindSwitch(
        isSwitchChecked: LiveData<Boolean>,
        onSwitchClicked: () -> Unit
    ) {
        // The checked state comes only from isSwitchChecked, and the user's intent is reported
        // through onSwitchClicked.
        setTextIsSelectable(false)
        isSwitchChecked.observe(viewLifecycleOwner) { result -> isChecked = result }
        setOnTouchListener { _, event ->
            // Disable click event; the end of the touch itself reports the change
            setClickable(false)
            if (event.action == MotionEvent.ACTION_UP) onSwitchClicked()
            // Returning false leaves the touch to the widget's own handling, such as the pressed
            // state.
            return@setOnTouchListener false
        }
    }

    protected fun TextInputLayout.bindErrorText(
        errorTextLiveData: LiveData<String?>
    ) {
        // For example, null hides and disables the error area, and "x" enables it and shows "x".
        errorTextLiveData.observe(viewLifecycleOwner) { errorText ->
            isErrorEnabled = errorText != null
            error = errorText
        }
    }

    /**
     * The color span covers the whole string, from 0 to length, and the color is resolved with the
     * fragment's current theme.
     */
    protected fun String.toSpannable(
        @ColorRes textColorRes: Int = R.color.text_primary
    ): Spannable = SpannableStringBuilder(this).also { spannable ->
        spannable.setSpan(
            ForegroundColorSpan(colorFromRes(textColorRes)),
            0,
            spannable.length,
            0
        )
    }

    /**
     * requireContext throws when the fragment is not attached, so this is only valid while it is
     * attached.
     */
    protected fun colorFromRes(@ColorRes id: Int): Int =
        ResourcesCompat.getColor(resources, id, requireContext().theme)
}
