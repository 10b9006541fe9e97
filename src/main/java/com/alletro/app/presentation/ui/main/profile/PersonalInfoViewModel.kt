/*
 * Backs the personal data screen: it loads the last authorized user, keeps an edited copy with a
 * new avatar path and name, and saves that copy. Changing the avatar takes a permission round
 * trip. changeUserAvatar asks the view to check read access, and the view answers through
 * haveReadExternalPermission. That opens either the image picker or the permission settings, and
 * the picked image comes back in setUserAvatar. Saving needs initCurrentUser to have filled user
 * and setUserFio to have been called with a non-blank name.
 */
package com.alletro.app.presentation.ui.main.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalInfoViewModel(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Working copy shared by setUserAvatar and editUser. It stays null until initCurrentUser's
     * coroutine finishes; while it is null, setUserAvatar keeps no path and editUser does nothing.
     */
    private var user: UserEntity? = null
    /**
     * Trimmed name from setUserFio. It starts empty, so calling editUser without an earlier
     * setUserFio shows the name error.
     */
    private var fio = ""

    private val _userEntity = MutableLiveData<Event<UserEntity>>()
    val userEntity: LiveData<Event<UserEntity>> = _userEntity

    private val _checkReadExternalPermissionCommand = MutableLiveData<Event<Unit>>()
    val checkReadExternalPermissionCommand: LiveData<Event<Unit>> = _checkReadExternalPermissionCommand

    private val _openImagePickerCommand = MutableLiveData<Event<Unit>>()
    val openImagePickerCommand: LiveData<Event<Unit>> = _openImagePickerCommand

    private val _openPermissionSettings = MutableLiveData<Event<Unit>>()
    val openPermissionSettings: LiveData<Event<Unit>> = _openPermissionSettings

    private val _imageUri = MutableLiveData<Event<Uri>>()
    val imageUri: LiveData<Event<Uri>> = _imageUri

    private val _userMessage = MutableLiveData<Event<String>>()
    val userMessage: LiveData<Event<String>> = _userMessage

    private val _userFioErrorMessage = MutableLiveData<Event<String>>()
    val userFioErrorMessage: LiveData<Event<String>> = _userFioErrorMessage

    fun initCurrentUser() {
        viewModelScope.launch {
            userRepository.getLastAuthorizedUser().let {
                user = it
                _userEntity.value = Event(it)
            }
        }
    }

    fun changeUserAvatar() {
        _checkReadExternalPermissionCommand.value = Event(Unit)
    }

    fun haveReadExternalPermission(granted: Boolean) {
        if (granted) _openImagePickerCommand.value = Event(Unit) else _openPermissionSettings.value = Event(Unit)
    }

    /**
     * The picked image's address becomes the photo path, saved with the name.
     */
    fun setUserAvatar(uri: Uri) {
        user = user?.copy(photoPath = uri.toString())
        _imageUri.value = Event(uri)
    }

    fun setUserFio(fio: String) {
        this.fio = fio.trim()
    }

    fun editUser() {
        val current = user ?: return
        if (fio.isEmpty()) {
            _userFioErrorMessage.value = Event("Введите ФИО")
            return
        }
        // The save reuses current, so a path set by setUserAvatar is saved together with the name.
        // user is replaced only after the save succeeds, so a failed save leaves the previous name
        // in the working copy.
        withLoadingAsync {
            runCatching {
                withContext(dispatcherProvider.io) { userRepository.saveUserLocalWithRemote(current.copy(name = fio)) }
            }.onSuccess {
                user = current.copy(name = fio)
                _userMessage.value = Event("Данные сохранены")
            }.onFailure { _userMessage.value = Event(it.defaultUserMessage()) }
        }
    }

    fun backToolbarButtonClicked() {
        navigateBack()
    }
}
