/*
 * Shows the signed-in user's name and photo and routes the profile menu's taps either to
 * navigation or to ProfileViewModel. initObservers binds the user LiveData and builds a bottom
 * sheet of stored users from each switch-users event, passing the view model to the sheet's
 * adapter. initListeners wires the menu rows. The sheet is kept in a field so that onDestroyView
 * can dismiss it and drop it together with the view.
 */
package com.alletro.app.presentation.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentProfileBinding
import com.alletro.app.databinding.LayoutSwitchUsersBinding
import com.alletro.app.presentation.ui.main.profile.SwitchProfileAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment<ProfileViewModel>(R.layout.fragment_profile) {

    private val binding: FragmentProfileBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<ProfileViewModel>()
    private var switchUsersDialog: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        // Each emitted user rewrites the name. The avatar changes only when a photo path is
        // stored, so an empty path keeps the layout's default image.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.userFio.text = user.name
            // A photo that can no longer be read leaves the default icon.
            if (user.photoPath.isNotEmpty()) runCatching { binding.avatar.setImageURI(Uri.parse(user.photoPath)) }
        }
        // Each tap on the user card posts a fresh list. The sheet is then built anew from it, with
        // a new layout, layout manager and adapter, so nothing carries over from an earlier sheet.
        viewModel.showSwitchUsersCommand.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { users ->
                val switchUsers = LayoutSwitchUsersBinding.inflate(layoutInflater)
                switchUsers.profileList.layoutManager = LinearLayoutManager(requireContext())
                switchUsers.profileList.adapter = SwitchProfileAdapter(users, viewModel)
                switchUsersDialog = BottomSheetDialog(requireContext()).apply {
                    // The sheet is dismissed before navigating, so it does not stay open over the
                    // login screen.
                    switchUsers.buttonLogin.setOnClickListener {
                        dismiss()
                        findNavController().navigate(ProfileFragmentDirections.toLogin())
                    }
                    setContentView(switchUsers.root)
                    show()
                }
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            // The name and the arrow icon make the same call, so both open the user switcher.
            userFio.setOnClickListener { viewModel.onUserCardClicked() }
            iconDown.setOnClickListener { viewModel.onUserCardClicked() }
            profileText.setOnClickListener { findNavController().navigate(ProfileFragmentDirections.toPersonalInfo()) }
            // The security row navigates by a raw destination id, while the other rows use
            // generated directions.
            securityText.setOnClickListener { findNavController().navigate(R.id.EntranceSecurity) }
            notificationText.setOnClickListener {
                findNavController().navigate(ProfileFragmentDirections.toUserNotificationSettings())
            }
            helpTextViewButton.setOnClickListener { findNavController().navigate(ProfileFragmentDirections.toHelp()) }
            InfoAppText.setOnClickListener { findNavController().navigate(ProfileFragmentDirections.toAboutApp()) }
            // Logout makes no navigation call here; the view model hands it to AuthService.
            logoutTextViewButton.setOnClickListener { viewModel.onLogoutClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The switcher's row opens the PIN screen of the chosen user, which replaces this one.
        switchUsersDialog?.dismiss()
        // Clearing the field drops the reference to a dialog built with this fragment's context
        // once the view is gone.
        switchUsersDialog = null
    }
}
