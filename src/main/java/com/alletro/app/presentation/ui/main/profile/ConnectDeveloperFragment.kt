/*
 * Screen for writing to support. onViewCreated wires the send button and a back button that pops
 * the navigation stack. Sending builds a plain-text send intent addressed to the fixed support
 * address, with subject and body taken from the two text fields, and opens an app chooser.
 */
package com.alletro.app.presentation.ui.main.profile

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.databinding.FragmentConnectDeveloperBinding

class ConnectDeveloperFragment : Fragment(R.layout.fragment_connect_developer) {

    /**
     * BIND attaches to the view the Fragment already inflated from the layout given to its
     * constructor, instead of inflating a new one.
     */
    private val binding: FragmentConnectDeveloperBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        binding.backToolbarButtonFrameLayout.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initListeners() {
        binding.sendToDeveloper.setOnClickListener {
            sendEmail()
        }
    }

    private fun sendEmail() {
        val i = Intent(Intent.ACTION_SEND)
        i.data = Uri.parse("mailto:")
        i.type = "text/plain"
        i.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@app.example")
        )
        i.putExtra(Intent.EXTRA_SUBJECT, binding.senderEdit.text.toString())
        i.putExtra(Intent.EXTRA_TEXT, binding.fioEdit.text.toString())
        // If launching the chooser throws, the error is only printed and the screen stays open.
        try {
            startActivity(Intent.createChooser(i, "Выберите приложение"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
