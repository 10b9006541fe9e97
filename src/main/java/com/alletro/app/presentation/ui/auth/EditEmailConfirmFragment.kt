/*
 * Runs the screen where the user enters a confirmation code and offers ways to resend it or switch
 * to email delivery. onViewCreated passes the "email" argument to the view model, then wires input
 * listeners and observers. The view model drives the screen through LiveData, mostly event
 * wrappers that each observer checks with hasBeenHandled before unwrapping. From those events the
 * fragment toggles resend and timer views, fills or clears the code field, shows dialogs and
 * navigates. User actions go back to the view model through listeners and dialog buttons, and the
 * timer is stopped in onDestroy.
 */
package com.alletro.app.presentation.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.alletro.app.databinding.FragmentEditEmailConfirmBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.viewmodel.ext.android.viewModel

class EditEmailConfirmFragment: Fragment() {
    private var _binding: FragmentEditEmailConfirmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Provided by Koin and scoped to this fragment, so it outlives view recreation while the
     * fragment exists.
     */
    private val viewModel : EditEmailConfirmViewModel by viewModel()


    private fun initObservers() {
        // A true payload shows only the resend button. A false payload shows only the countdown
        // label and value.
        viewModel.availableSendSms.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                try {
                    // A null payload fails the !! check, and the catch below prints the exception
                    // instead of crashing.
                    event.getContentIfNotHandled { mayYouSendSms ->
                        if (mayYouSendSms!!) {
                            binding.repeatSendAfterText.visibility = View.GONE
                            binding.repeatSendAfterValue.visibility = View.GONE
                            binding.repeatSmsSendBtn.visibility = View.VISIBLE
                        } else {
                            binding.repeatSendAfterText.visibility = View.VISIBLE
                            binding.repeatSendAfterValue.visibility = View.VISIBLE
                            binding.repeatSmsSendBtn.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Each timer event carries the text to show in the countdown value field, replacing the
        // previous text.
        viewModel.countDownTimer.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { s ->
                    Log.d("ConfirmSmsFramgment", "set timer $s")


                    try{
                        binding.repeatSendAfterValue.text = s
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
            }
        })
        // Turns a full name into the greeting, using the words left after trimming and splitting
        // on single spaces.
        viewModel.congratulation.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { s ->

                    binding.congratulation.visible(false)
                    // Greeting uses the second (and third, if present) word of the full name
                    val split = s.trim().split(" ")
                    // Tracing the split: "A B C" has three words and gives "B C", "A B" gives "B",
                    // and a single word "A" falls back to "A" through getOrElse.
                    val u = if (split.size > 2) {
                        split[1] + " " + split[2]
                    } else {
                        split.getOrElse(1) { split[0] }
                    }
                    binding.congratulation.text = getString(R.string.welcome_user, u)
                }
            }
        })
        viewModel.clearSmsForm.observe(viewLifecycleOwner, { event ->
            if (!event.hasBeenHandled.get()) {
                event.getContentIfNotHandled { clear ->
                    if (clear!!) {
                        // Clearing the field also fires afterTextChanged, so an empty code is sent
                        // back to setSmsCode.
                        binding.smsEdit.text.clear()
                    }
                }
            }
        })
        // Unlike most streams here, this is a plain Boolean, so a new observer receives the last
        // value again, for example after the view is recreated. Any exception while applying it is
        // ignored.
        viewModel.progressSmsCodeSending.observe(viewLifecycleOwner, {
            // While a code is being sent, the input is disabled, so typing cannot change the code
            // during the request.
            try {
                if (it) {
                    binding.progressSmsSending.visible(true)
                    binding.smsEdit.isEnabled = false

                } else {
                    binding.progressSmsSending.gone(true)
                    binding.smsEdit.isEnabled = true

                }
            } catch (e: Exception) {

            }
        })
        // The Pair's second value picks the destination. Both routes pass the first value under
        // the "user" key.
        viewModel.userForm.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled { s->
                    if (s.second){
                        val bundle = bundleOf("user" to  s.first)
                        findNavController().navigate(R.id.PinCode,bundle)
                    }else{
                        val bundle = bundleOf("user" to  s.first)
                        findNavController().navigate(R.id.toWelcomePage,bundle)

                    }
                }
            }
        })
        viewModel.smsCode.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled {s->
                    binding.smsEdit.setText(s)
                }
            }
        })
        viewModel.availableEmailSendSms.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled {s->
                    if (s){
                        binding.repeatSendAfterText.gone(false)
                        binding.repeatSendAfterValue.gone(false)
                        binding.repeatSmsSendBtn.gone(false)
                        binding.sendWithEmail.visible(false)
                    }else{
                        binding.repeatSendAfterText.visible(false)
                        binding.repeatSendAfterValue.visible(false)
                        binding.repeatSmsSendBtn.gone(false)
                        binding.sendWithEmail.gone(false)
                    }
                }
            }
        })

        // Shows a non-cancelable dialog with the message and a single dismiss button.
        viewModel.userMessage.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled { it1->
                    val builder = MaterialAlertDialogBuilder(requireContext())
                    builder.setMessage(it1)
                    builder.setPositiveButton("Ок") { dialog, id ->
                        dialog.dismiss()
                    }
                    builder.setCancelable(false)
                    builder.show()

                }
            }
        })

        // The text is set as the title. The positive button asks the view model to resend before
        // closing, and the negative button only closes.
        viewModel.userMessageWithoutButton.observe(viewLifecycleOwner) {
            if (!it.hasBeenHandled.get()) {
                it.getContentIfNotHandled { it1 ->
                    val builder = MaterialAlertDialogBuilder(requireContext())
                    builder.setTitle(it1)
                    builder.setPositiveButton("Отправить повторно") { dialog, id ->
                        viewModel.repeatSendSms()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("Отмена") { dialog, id ->
                        dialog.dismiss()
                    }
                    builder.setCancelable(false)
                    builder.show()
                }
            }
        }
        // Opens the login screen with "type" set to "email" in the arguments.
        viewModel.loginByEmail.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled {
                    val bundle = bundleOf("type" to "email")
                    findNavController().navigate(R.id.toLogin,bundle)

                }
            }
        })
        viewModel.finish.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled {

                    findNavController().popBackStack()
                }
            }
        })
        // Asks for an email address in a text field. Only the positive button passes the entered
        // text, possibly empty, to setEmailFromDialog. The dialog stays cancelable, so dismissing
        // it any other way sends nothing.
        viewModel.openDialogEmail.observe(viewLifecycleOwner,{
            if (!it.hasBeenHandled.get()){
                it.getContentIfNotHandled {
                    val input = EditText(requireActivity())
                    input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                        .setMessage("Укажите вашу почту")
                        .setView(input)
                        .setPositiveButton("Ок") { dialog, _ ->
                            val edit: String = input.text.toString()
                            viewModel.setEmailFromDialog(edit)

                        }
                        .create()


                    dialog.show()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentEditEmailConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initListeners() {
        binding.repeatSmsSendBtn.setOnClickListener {
            viewModel.repeatSendSms()
        }
        // Only afterTextChanged is used, so the view model gets the full field text after every
        // edit, including changes made in code.
        binding.smsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setSmsCode(s.toString())
            }
        })
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.sendWithEmail.setOnClickListener {
            viewModel.selectSentByEmail()

        }
    }

    /**
     * The timer is stopped here, not in onDestroyView, so it keeps running while the view is
     * recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.destoyTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If the "email" argument is missing, setPhone is never called.
        arguments?.let {
            it.getString("email")?.let { it1 ->
                viewModel.setPhone(it1)
            }

        }
        // Listeners are attached before the observers, so text that observers set or clear in the
        // code field always goes back through setSmsCode.
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy, while the fragment and
        // view model may live on.
        _binding = null
    }
}
