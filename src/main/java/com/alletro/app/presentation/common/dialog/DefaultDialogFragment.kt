/*
 * Shows a full-width dialog whose title, message and two buttons come from the DefaultDialogArgs
 * passed to newInstance. The view is inflated through a binding delegate and filled in
 * onViewCreated, and each absent part is hidden. The dismiss callback is copied from the args into
 * a field that onDismiss invokes and onDestroy clears.
 */
package com.alletro.app.presentation.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.alletro.app.databinding.FragmentDialogDefaultBinding

class DefaultDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "DefaultDialog"

        fun newInstance(args: DefaultDialogArgs): DefaultDialogFragment {
            // Args are kept only in this field; their actions can't be saved, so a dialog that the
            // system recreates without them closes itself in onViewCreated.
            return DefaultDialogFragment().apply { dialogArgs = args }
        }
    }

    /**
     * Inflates the layout itself, so onCreateView only returns its root.
     */
    private val binding: FragmentDialogDefaultBinding by viewBinding(CreateMethod.INFLATE)
    private var dialogArgs: DefaultDialogArgs? = null
    private var onDismissAction: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists; the width fills the screen and the
        // height fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            dialogArgs?.run {
                configure(titleTextView, title)
                configure(messageTextView, message)
                // The binding prefix is needed because inside the args block, negativeButton and
                // positiveButton name the Button args.
                configure(binding.negativeButton, negativeButton)
                configure(binding.positiveButton, positiveButton)
                onDismissAction = onDismiss
            } ?: dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the caller's callback on every dismissal, including button clicks that have no
        // action.
        onDismissAction?.invoke()
    }

    private fun configure(textView: TextView, button: Button?) {
        if (button == null) {
            textView.visibility = View.GONE
            return
        }
        textView.text = button.text
        textView.setOnClickListener {
            // An action replaces dismissal: the dialog stays open unless the action itself closes
            // it.
            button.action?.invoke() ?: dismiss()
        }
        textView.visibility = View.VISIBLE
    }

    private fun configure(textView: TextView, message: String?) {
        if (message == null) {
            textView.visibility = View.GONE
            return
        }
        textView.text = message
        textView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback reference so it is not held past the fragment's life.
        onDismissAction = null
    }
}
