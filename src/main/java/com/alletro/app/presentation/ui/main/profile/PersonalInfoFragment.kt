/*
 * Shows and edits the current user's name and avatar as a thin view over PersonalInfoViewModel. On
 * view creation it subscribes to the view model's one-shot events first, then asks it to load the
 * current user, then wires the input listeners. Taps and text edits are forwarded to the view
 * model. The view model answers with commands to request storage permissions, open an image
 * picker, or show a message, field error or settings dialog. The permission result and the picked
 * image URI are passed back to the view model, and its imageUri event updates the avatar.
 */
package com.alletro.app.presentation.ui.main.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.common.utils.gone
import com.alletro.app.databinding.FragmentPersonalInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoFragment : BaseFragment<PersonalInfoViewModel>(R.layout.fragment_personal_info) {

    private val binding: FragmentPersonalInfoBinding by viewBinding()

    override val viewModel by viewModel<PersonalInfoViewModel>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. It reports true only when every requested permission was
     * granted, and an empty result map also yields true because all() over no entries is true.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        viewModel.haveReadExternalPermission(permissions.all { it.value })
    }

    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled picker, or a result without a data URI, leaves the avatar untouched.
            result.data?.data?.let { imageUri ->
                val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                requireContext().grantUriPermission(
                    requireContext().packageName, imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // The persistable grant lets the saved URI be opened again after the app restarts.
                // Such a grant is only offered because the picker intent adds
                // FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
                requireContext().contentResolver.takePersistableUriPermission(imageUri, takeFlags)
                viewModel.setUserAvatar(imageUri)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initCurrentUser so the user event it produces already has
        // a subscriber when it is posted.
        initObservers()
        viewModel.initCurrentUser()
        initListeners()
    }

    private fun initObservers() {
        viewModel.userEntity.observe(
            viewLifecycleOwner,
            {
                it.getContentIfNotHandled { userEntity ->
                    binding.fioEdit.setText(userEntity.name)
                    // An empty photo path keeps the placeholder avatar in place.
                    if (userEntity.photoPath.isNotEmpty()) {
                        // runCatching stops any exception thrown while parsing or loading a stored
                        // URI, such as one whose grant is gone, from crashing the screen. In that
                        // case the name is still shown.
                        kotlin.runCatching {
                            binding.mockAvatar.gone(false)
                            binding.attachRoomImage.setImageURI(Uri.parse(userEntity.photoPath))
                        }
                    }
                }
            }
        )
        viewModel.checkReadExternalPermissionCommand.observe(
            viewLifecycleOwner,
            {
                it.getContentIfNotHandled {
                    // From Android 10 the request also includes ACCESS_MEDIA_LOCATION, which
                    // exists only from that API level. Older versions request
                    // READ_EXTERNAL_STORAGE alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_MEDIA_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                    }
                }
            }
        )
        viewModel.openImagePickerCommand.observe(
            viewLifecycleOwner,
            { event ->
                event.getContentIfNotHandled {
                    // ACTION_OPEN_DOCUMENT returns a document URI whose access can be persisted,
                    // and the result callback relies on that when it calls
                    // takePersistableUriPermission.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "image/*"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    imagePickerLauncher.launch(intent)
                }
            }
        )

        viewModel.imageUri.observe(
            viewLifecycleOwner,
            { event ->
                event.getContentIfNotHandled {
                    binding.mockAvatar.gone(false)
                    binding.attachRoomImage.setImageURI(it)
                }
            }
        )
        viewModel.userMessage.observe(
            viewLifecycleOwner,
            {
                it.getContentIfNotHandled { message ->
                    AlertDialog.Builder(requireContext()).apply {
                        setMessage(message)
                        setPositiveButton("Ок") { dialog, _ -> dialog.dismiss() }
                        create().apply {
                            // Because the dialog is not cancelable, it closes only through its
                            // button and not through back presses or outside taps.
                            setCancelable(false)
                            show()
                        }
                    }
                }
            }
        )
        viewModel.userFioErrorMessage.observe(
            viewLifecycleOwner,
            {
                it.getContentIfNotHandled { message ->
                    binding.fioEdit.error = message
                }
            }
        )
        viewModel.openPermissionSettings.observe(
            viewLifecycleOwner,
            { it.getContentIfNotHandled {
                // The positive button opens this app's system details page, built from a package:
                // URI, so the user can grant the permission there by hand.
                AlertDialog.Builder(requireContext()).apply {
                    setMessage("Для доступа к фото измените разрешения")
                    setPositiveButton("Изменить") { dialog, _ ->
                        val intent = Intent(
                            ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${requireActivity().packageName}")
                        )
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                    setNegativeButton("Отмена") { dialog, _ -> dialog.dismiss() }
                    create().apply {
                        setCancelable(false)
                        show()
                    }
                }
            } }
        )
    }

    private fun initListeners() {
        binding.backToolbarButtonFrameLayout.setOnClickListener { viewModel.backToolbarButtonClicked() }
        binding.attachRoomImage.setOnClickListener { viewModel.changeUserAvatar() }
        binding.editUserBtn.setOnClickListener { viewModel.editUser() }
        // Only afterTextChanged does any work. Each change pushes the whole current text to the
        // view model, including setText calls made after this watcher is attached.
        binding.fioEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setUserFio(s.toString())
            }
        })
    }
}
