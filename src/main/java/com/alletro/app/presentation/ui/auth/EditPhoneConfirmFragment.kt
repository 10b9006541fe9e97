/*
 * Drives the SMS confirmation screen for a phone number. It passes the "phone" argument to
 * EditPhoneConfirmViewModel, then mirrors the view model's LiveData streams onto the view binding.
 * Most streams carry event wrappers, and each observer reads content through
 * getContentIfNotHandled only while hasBeenHandled is false. Text typed into the code field goes
 * back to the view model through setSmsCode. The view model's events then switch the resend
 * controls, show dialogs, or navigate to PinCode, toWelcomePage, toLogin or back. onViewCreated
 * registers listeners and observers, so onCreateView must have set the binding first.
 */
package com.alletro.app.presentation.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alletro.app.R
import com.alletro.app.common.utils.gone
import com.alletro.app.common.utils.visible
import com.alletro.app.databinding.FragmentEditPhoneConfirmBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.viewmodel.ext.android.viewModel

class EditPhoneConfirmFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and it is null outside that
     * window.
     */
    private var _binding: FragmentEditPhoneConfirmBinding? = null
    /**
     * Throws NullPointerException through the !! if read while _binding is null, for example from
     * a callback that runs after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The Koin viewModel delegate resolves the view model lazily, on first access, scoped to this
     * fragment.
     */
    private val viewModel by viewModel<EditPhoneConfirmViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditPhoneConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again on each onViewCreated.
     */
    private fun initObservers() {
        viewModel.availableSendSms.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                try {
                    event.getContentIfNotHandled { enableSms ->
                        if (enableSms) {
                            binding.apply {
                                repeatSendAfterText.visibility = View.GONE
                                repeatSendAfterValue.visibility = View.GONE
                                repeatSmsSendBtn.visibility = View.VISIBLE
                            }
                        } else {
                            binding.apply {
                                repeatSendAfterText.visibility = View.VISIBLE
                                repeatSendAfterValue.visibility = View.VISIBLE
                                repeatSmsSendBtn.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception raised while touching the views is printed and otherwise
                    // ignored.
                    e.printStackTrace()
                }
            }
        })

        viewModel.countDownTimer.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { timerValue ->
                    Log.d("ConfirmSmsFramgment", "set timer $timerValue")
                    try {
                        binding.apply {
                            // The timer value is placed into the text view as received, with no
                            // formatting here.
                            repeatSendAfterValue.text = timerValue
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        viewModel.congratulation.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled {
                    binding.congratulation.visible(false)
                    // The greeting uses the second and, if present, third word of the full name
                    val words = it.trim().toString().split(" ")
                    val userName =
                        if (words.size > 2) "${words[1]} ${words[2]}" else words.last()
                    binding.congratulation.setText(
                        getString(
                            R.string.welcome_user,
                            userName
                        )
                    )
                }
            }
        })

        viewModel.clearSmsForm.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { clear ->
                    if (clear) {
                        // Clearing the field also fires the TextWatcher's afterTextChanged, so
                        // setSmsCode receives an empty string.
                        binding.smsEdit.text.clear()
                    }
                }
            }
        })

        viewModel.progressSmsCodeSending.observe(viewLifecycleOwner, { status ->
            try {
                // While a code is being sent, the input is disabled so the user cannot edit it
                // until the status turns false.
                if (status) {
                    binding.progressSmsSending.visible(true)
                    binding.smsEdit.isEnabled = false
                } else {
                    binding.progressSmsSending.gone(true)
                    binding.smsEdit.isEnabled = true
                }
            } catch (e: Exception) {
            }
        })

        // The owner here is viewLifecycleOwner, so this observer is tied to the view's lifecycle.
        // Its handler uses no binding.
        viewModel.userForm.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled {
                    // The event content is a pair: first is put into the "user" argument, and
                    // second picks PinCode when true or toWelcomePage otherwise.
                    if (it.second) {
                        val args = bundleOf("user" to it.first)
                        findNavController().navigate(R.id.PinCode, args)
                    } else {
                        val args = bundleOf("user" to it.first)
                        findNavController().navigate(R.id.toWelcomePage, args)
                    }
                }
            }
        })


        viewModel.smsCode.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                // Setting the text fires the TextWatcher, so the view model receives this code
                // back through setSmsCode.
                event.getContentIfNotHandled { code ->
                    binding.smsEdit.setText(code)
                }
            }
        })

        viewModel.availableEmailSendSms.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { emailMode ->
                    if (emailMode) {
                        binding.apply {
                            repeatSendAfterText.gone(false)
                            repeatSendAfterValue.gone(false)
                            repeatSmsSendBtn.gone(false)
                            sendWithEmail.visible(false)

                        }
                    } else {
                        binding.apply {
                            repeatSendAfterText.visible(false)
                            repeatSendAfterValue.visible(false)
                            repeatSmsSendBtn.gone(false)
                            sendWithEmail.gone(false)
                        }

                    }
                }
            }
        })


        viewModel.userMessage.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { message ->
                    val dialog = MaterialAlertDialogBuilder(requireContext())
                    dialog.setTitle(message)
                    // The positive button calls repeatSendSms, the same call the resend button
                    // makes.
                    dialog.setPositiveButton("Отправить повторно") { dialogInterface, _ ->
                        viewModel.repeatSendSms()
                        dialogInterface.dismiss()
                    }
                    dialog.setNegativeButton("Отмена") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    // Because the dialog is not cancelable, it closes only through one of its two
                    // buttons.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        })

        viewModel.userMessageWithoutButton.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { msg ->
                    val messageDialog = MaterialAlertDialogBuilder(requireContext())
                    messageDialog.setMessage(msg)
                    // This message dialog offers a single button, which only dismisses it.
                    messageDialog.setPositiveButton("Ок") { dialog, _ ->
                        dialog.dismiss()
                    }
                    messageDialog.setCancelable(false)
                    messageDialog.show()
                }
            }
        })


        viewModel.loginByEmail.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled {
                    // Passes type "email" as an argument to the login destination.
                    val args = bundleOf("type" to "email")
                    findNavController().navigate(R.id.toLogin, args)
                }
            }
        })

        viewModel.finish.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled {
                    findNavController().popBackStack()
                }
            }
        })

        viewModel.openDialogEmail.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled {
                    val input = EditText(requireActivity())
                    // The input type asks for an email-style keyboard.
                    input.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                    AlertDialog.Builder(requireContext())
                        .setMessage("Укажите вашу почту").setView(input)
                        .setPositiveButton("Ок") { _, _ ->
                            val emailInput = input.text.toString()
                            // The address is passed as typed, and only when Ok is pressed. Closing
                            // the dialog any other way sends nothing.
                            viewModel.setEmailFromDialog(emailInput)
                        }.create().show()
                }
            }
        })
    }

    private fun initListeners() {
        binding.repeatSmsSendBtn.setOnClickListener {
            viewModel.repeatSendSms()
        }

        // Only afterTextChanged does work here. It reports the field's full current text after
        // every change, including programmatic setText and clear.
        binding.smsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setSmsCode(s.toString())
            }
        })

        // The back button pops this screen, the same action a finish event triggers.
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.sendWithEmail.setOnClickListener {
            viewModel.selectSentByEmail()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped in onDestroy rather than onDestroyView, so the countdown keeps
        // running while only the view is recreated.
        viewModel.destoyTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setPhone is called only when a "phone" argument exists. Without it, the view model
        // receives no phone from this screen.
        arguments?.getString("phone").let {
            if (it != null) {
                viewModel.setPhone(it)
            }
        }
        // Listeners go in before observers, so the TextWatcher is already attached when the
        // smsCode observer calls setText.
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding the destroyed view. Observers
        // tied to viewLifecycleOwner have already stopped by this point.
        _binding = null
    }
}
