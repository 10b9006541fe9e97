/*
 * Runs a code-confirmation screen: it requests codes by phone or email through UserRepository,
 * runs countdowns that decide when a resend is offered, and submits the entered code. The view
 * must call setFormType, setIsRestore and setUserForm (or setPhone) first, since they fill
 * lateinit fields that later calls read. Repository flows are collected in viewModelScope, and
 * results reach the view as one-shot Event values in LiveData. EspressoIdlingResource is
 * incremented when a request starts and decremented when it answers. A successful confirmation
 * updates the stored user and ends by posting true to finish.
 */
package com.alletro.app.presentation.ui.auth

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.common.utils.isEmailValid
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.Room
import com.alletro.app.data.model.User
import com.alletro.app.data.model.UserForm
import com.alletro.app.data.model.auth.ConfirmSmsWrapper
import com.alletro.app.data.repository.premises.RoomRepository
import com.alletro.app.data.repository.user.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditEmailConfirmViewModel(
    private val userRepository: UserRepository,
    private val roomRepository: RoomRepository,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private var user: User? = null
    /**
     * Set by setPhone or setUserForm; any code request or confirmation before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phone: String

    /**
     * Last code typed by the user; cleared whenever a new code is sent and after a user is saved.
     */
    private var smsCode = ""
    /**
     * timerSms gates the phone resend (availableSendSms) and timerEmail gates the email resend
     * (availableEmailSendSms); both write the same countDownTimer text.
     */
    private var timerSms: CountDownTimer? = null
    private var timerEmail: CountDownTimer? = null
    /**
     * Countdown length in milliseconds for both timers; success paths reset it to 60000 before a
     * timer restarts.
     */
    private var TIME_FOR_REPEAT_SMS_SEND = 60000
    private var onlyEmail = false
    private var repeatCount = 1
    private var restore = false

    private val _finish: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val finish: LiveData<Event<Boolean>> = _finish

    val availableSendSms: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val availableEmailSendSms: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val progressPhoneSending: MutableLiveData<Boolean> = MutableLiveData()
    val clearSmsForm: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val loginByEmail: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val userFormMutable = MutableLiveData<Event<Pair<UserForm, Boolean>>>()
    val countDownTimer = MutableLiveData<Event<String>>()
    private val smsCodeMutable = MutableLiveData<Event<String>>()
    val openDialogEmail: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val userMessage = MutableLiveData<Event<String?>>()
    val userMessageWithoutButton = MutableLiveData<Event<String>>()

    val congratulation: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Read by selectSentByEmail; only the exact values "Login" and "Registration" lead to any
     * action.
     */
    private lateinit var formType: String
    /**
     * Supplies fio, phone, email, id and image to the email request and confirmation; set by
     * setUserForm and changed by setEmailFromDialog.
     */
    private lateinit var userForm: UserForm

    fun initCurrentUser() {
        viewModelScope.launch(dispatcherProvider.io) {
            user = userRepository.getLastAuthUser()
        }
    }

    /**
     * Replaces any running phone countdown: the old timer is cancelled and its onFinish called by
     * hand, which posts availableSendSms true before the new timer posts false. Each call also
     * requests a code through repeatSmsRegistration before counting starts.
     */
    private fun startTimer() {
        if (timerSms != null) {
            timerSms!!.cancel()
            timerSms!!.onFinish()
        }
        timerSms = object : CountDownTimer(TIME_FOR_REPEAT_SMS_SEND.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Keeps only the seconds remainder, so the label always reads 0:SS; 7900 ms left
                // gives 7, padded to "0:07", and 45300 ms gives "0:45".
                val value = millisUntilFinished / 1000 % 60
                val string = if (value < 10) "0" + value.toString() else value.toString()
                countDownTimer.postValue(Event("0:$string"))
            }

            // Runs when the countdown ends or when startTimer ends it early, making the phone
            // resend available again.
            override fun onFinish() {
                availableSendSms.postValue(Event(true))
            }
        }

        timerSms?.let {
            availableSendSms.postValue(Event(false))
            repeatSmsRegistration()
            it.start()
        }
    }

    /**
     * Phone-only entry point: disables resend, loads the last authenticated user in the background
     * without waiting for it, and starts the countdown, which also sends a code.
     */
    fun setPhone(phone: String) {
        this.phone = phone
        availableSendSms.postValue(Event(false))
        initCurrentUser()
        startTimer()
    }

    private fun login() {
        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.confirmSmsCode(
                phone, smsCode
            )
                .onStart {
                    EspressoIdlingResource.increment()
                    userMessage.postValue(Event(null))
                }
                .catch {
                    EspressoIdlingResource.decrement()
                }
                .collect {
                    userMessage.postValue(Event(null))
                    when (it) {
                        is Result.Success -> {
                            EspressoIdlingResource.decrement()
                            // The body is a JSON string parsed into APIResponse; its data part is
                            // then serialised again and parsed as a typed ConfirmSmsWrapper. The
                            // !! throws if the body is null.
                            val result = gson.fromJson(
                                it.value.data!!, APIResponse::class.java
                            )
                            val data = gson.fromJson<ConfirmSmsWrapper>(
                                gson.toJson(result.data), ConfirmSmsWrapper::class.java
                            )
                            checkExistAndSaveUser(data)
                        }
                        is Result.Failure -> {
                            EspressoIdlingResource.decrement()
                            userMessage.postValue(
                                Event(
                                    it.exception.toString()
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Uploads the user's apartments, merges in local persons and services the server reply lacks,
     * and saves the merged Room; every branch, failure included, ends by posting finish.
     */
    private fun sendLocalRoom(room: Room, userForm: ConfirmSmsWrapper) {
        viewModelScope.launch(dispatcherProvider.io) {
            roomRepository.sendPremises(room).collect {
                when (it) {
                    is Result.Success -> {
                        userMessage.postValue(Event(it.value.message))
                        if (it.value.status == "Success") {
                            val data = gson.fromJson(gson.toJson(it.value.data), Room::class.java)
                            // Apartments are matched by equal address, and the local entries
                            // missing from the server copy are appended: server persons [A, B]
                            // with local persons [B, C] give [A, B, C]. Services merge the same
                            // way.
                            data.apartments.forEachIndexed { _, apartment ->
                                userForm.apartments.forEachIndexed { _, localRoom ->
                                    if (apartment.address == localRoom.address) {
                                        apartment.persons = apartment.persons.plus(
                                            localRoom.persons.minus(
                                                apartment.persons
                                            )
                                        )
                                        apartment.services = apartment.services.plus(
                                            localRoom.services.minus(
                                                apartment.services
                                            )
                                        )
                                    }
                                }
                            }
                            // The merged Room is stored locally and passed to updateData only when
                            // status is exactly "Success".
                            roomRepository.saveRoomLocal(data)
                            roomRepository.updateData(data)
                            _finish.postValue(Event(true))
                        } else {
                            _finish.postValue(Event(true))
                        }

                    }
                    is Result.Failure -> {
                        userMessage.postValue(Event(it.exception.toString()))
                        _finish.postValue(Event(true))
                    }
                }
            }
        }
    }

    /**
     * Builds a logged-in User from the confirmation payload, with empty strings and false flags in
     * the other slots. A user already stored under that id only gets its tokens and last-login
     * mark updated; a new one is saved locally first. Either way the phone countdown is cancelled
     * and smsCode cleared.
     */
    private fun checkExistAndSaveUser(userForm: ConfirmSmsWrapper) {
        Log.d("ConfirmViewModel", "check exist " + userForm.consumer.id)

        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.getUserById(userForm.consumer.id).let {
                val receivedUser = User(
                    userForm.consumer.id, userForm.consumer.fio, userForm.consumer.phone,
                    userForm.consumer.email, "", userForm.consumer.token, userForm.consumer.refresh,
                    true, "", false, false, false, false, false
                )
                if (it != null) {
                    Log.d("ConfirmViewMode", it.id.toString())
                    withContext(dispatcherProvider.io) {
                        userRepository.updateCurrentTokensFromUser(receivedUser)
                        userRepository.setLastLoginUser(receivedUser)
                    }
                    smsCode = ""
                    destoyTimer()
                } else {
                    userRepository.saveUserLocal(receivedUser)
                    userRepository.updateCurrentTokensFromUser(receivedUser)
                    userRepository.setLastLoginUser(receivedUser)

                    destoyTimer()
                    smsCode = ""
                }
                withContext(dispatcherProvider.io) {
                    // In restore mode the screen finishes at once; otherwise the received user and
                    // its apartments go to sendLocalRoom, which posts finish.
                    if (restore) {
                        _finish.postValue(Event(true))
                    } else {
                        sendLocalRoom(
                            Room(
                                user = receivedUser,
                                apartments = userForm.apartments
                            ), userForm
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as login, but sends the fio, phone and email from userForm together with the code.
     */
    private fun registration() {
        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.registrationWithCode(
                userForm.fio, userForm.phone, userForm.email, smsCode
            )
                .onStart {
                    EspressoIdlingResource.increment()
                    userMessage.postValue(Event(null))
                }
                .catch {
                    EspressoIdlingResource.decrement()
                }
                .collect {
                    userMessage.postValue(Event(null))
                    when (it) {
                        is Result.Success -> {
                            EspressoIdlingResource.decrement()
                            val result = gson.fromJson(
                                it.value.data!!, APIResponse::class.java
                            )
                            val data =
                                gson.fromJson<ConfirmSmsWrapper>(
                                    gson.toJson(
                                        result.data
                                    ), ConfirmSmsWrapper::class.java
                                )
                            checkExistAndSaveUser(data)
                        }
                        is Result.Failure -> {
                            EspressoIdlingResource.decrement()
                            userMessage.postValue(Event(it.exception.toString()))
                        }
                    }
                }
        }
    }

    /**
     * Needs setFormType first. Login only signals the view through loginByEmail; Registration
     * sends the code to the form's email, or asks for an address through openDialogEmail when it
     * is empty.
     */
    fun selectSentByEmail() {
        if (formType == "Login") {
            loginByEmail.postValue(Event(true))
        } else if (formType == "Registration") {
            if (userForm.email.isEmpty()) {
                openDialogEmail.postValue(Event(true))
            } else {
                repeatSmsLoginByEmail()
            }
        }
    }

    /**
     * Launched without the io dispatcher, so collection runs on viewModelScope's main dispatcher,
     * where startTimerForEmail creates its CountDownTimer and where its callbacks then run.
     */
    private fun repeatSmsLoginByEmail() {
        viewModelScope.launch {
            userRepository.sendCode(userForm.email)
                .onStart {
                    EspressoIdlingResource.increment()
                    userMessage.postValue(Event(null))
                    // Starting the request clears the code field and shows progress; the first
                    // result turns progress off again.
                    clearSmsForm.postValue(Event(true))
                    progressPhoneSending.postValue(true)
                }
                .collect {
                    smsCode = ""
                    progressPhoneSending.postValue(false)
                    when (it) {
                        is Result.Success -> {
                            EspressoIdlingResource.decrement()
                            repeatCount = 1
                            TIME_FOR_REPEAT_SMS_SEND = 60000
                            startTimerForEmail()
                            userMessage.postValue(Event("Мы отправили код на ${userForm.email}"))
                        }
                        is Result.Failure -> {
                            userMessage.postValue(Event(it.exception.toString()))
                            EspressoIdlingResource.decrement()
                        }
                    }
                }
        }
    }

    /**
     * Stores the code and sends it with phone to updateEmailConfirm. Only a Success whose status
     * is exactly "Success" continues; any other outcome posts nothing. Needs setUserForm first,
     * since userForm is read.
     */
    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.updateEmailConfirm(phone, smsCode).collect {
                if (it is Result.Success && it.value.status == "Success") {
                    // The local user is rebuilt from the form with its email, the current phone
                    // and empty token fields.
                    userRepository.updateUserFromSocket(
                        User(
                            userForm.id, userForm.fio, phone,
                            userForm.email, "", "", "", true, "",
                            false, false, false, false, false
                        )
                    )
                    userRepository.uploadImageFromOtherPage(
                        userForm.email, "all",
                        userForm.image
                    ).collect {
                        // finish is posted once for each value the upload flow emits, whatever it
                        // holds.
                        _finish.postValue(Event(true))
                    }
                }
            }
        }
    }

    fun getUserForm(): MutableLiveData<Event<Pair<UserForm, Boolean>>> = userFormMutable

    /**
     * Cancels only the phone countdown; the email countdown keeps running.
     */
    fun destoyTimer() {
        timerSms?.cancel()
    }

    /**
     * Form entry point: phone comes from the form, resend is disabled, a code is requested, and
     * the form's fio is posted to congratulation.
     */
    fun setUserForm(userForm: UserForm) {
        this.phone = userForm.phone
        this.userForm = userForm
        availableSendSms.postValue(Event(false))
        repeatSmsLogin()
        congratulation.postValue(Event(userForm.fio))
    }

    fun setFormType(formType: String) {
        this.formType = formType
    }

    fun setIsRestore(isRestore: Boolean) {
        restore = isRestore
    }

    fun getProgressSmsCodeSending(): MutableLiveData<Boolean> = progressPhoneSending

    /**
     * Works like startTimer for email but sends no code itself; its onFinish sets onlyEmail and
     * enables the email resend.
     */
    private fun startTimerForEmail() {
        if (timerEmail != null) {
            timerEmail!!.cancel()
            timerEmail!!.onFinish()
        }
        timerEmail = object : CountDownTimer(TIME_FOR_REPEAT_SMS_SEND.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("ConfirmSmsCode", millisUntilFinished.toString())
                val value = millisUntilFinished / 1000 % 60
                val string = if (value < 10) "0" + value.toString() else value.toString()
                countDownTimer.postValue(Event("0:$string"))
            }

            override fun onFinish() {
                onlyEmail = true
                availableEmailSendSms.postValue(Event(true))
            }
        }
        timerEmail?.let {
            availableEmailSendSms.postValue(Event(false))
            it.start()
        }
    }

    /**
     * A valid address is written into userForm and selectSentByEmail runs again, so under
     * Registration the code now goes to that address; an invalid one only shows a message.
     */
    fun setEmailFromDialog(email: String) {
        if (email.isEmailValid()) {
            userForm.email = email
            selectSentByEmail()
        } else {
            userMessageWithoutButton.postValue(Event("Вы неправильно указали адрес электронной почты!"))
        }
    }

    fun getSmsCode(): MutableLiveData<Event<String>> = smsCodeMutable

    /**
     * Requests a code for phone. On success the countdown length is reset and startTimer runs,
     * which calls repeatSmsRegistration and so sends a further request; on failure resend becomes
     * available at once.
     */
    private fun repeatSmsLogin() {
        viewModelScope.launch {
            userRepository.sendCode(phone).onStart {
                EspressoIdlingResource.increment()
            }.collect {
                smsCode = ""
                when (it) {
                    is Result.Success -> {
                        EspressoIdlingResource.decrement()
                        TIME_FOR_REPEAT_SMS_SEND = 60000
                        repeatCount = 1
                        startTimer()
                        userMessage.postValue(Event(it.value.message))
                    }
                    is Result.Failure -> {
                        availableSendSms.postValue(Event(true))
                        userMessage.postValue(Event(it.exception.toString()))
                        EspressoIdlingResource.decrement()
                    }
                }
            }
        }
    }

    /**
     * Code request that startTimer makes alongside each new countdown.
     */
    private fun repeatSmsRegistration() {
        viewModelScope.launch {
            userRepository.sendCode(phone).onStart {
                EspressoIdlingResource.increment()
            }.collect {
                // A success only balances the idling counter. A failure stops the countdown,
                // makes resend available again and shows the error.
                when (it) {
                    is Result.Success -> {
                        EspressoIdlingResource.decrement()
                    }
                    is Result.Failure -> {
                        timerSms?.cancel()
                        availableSendSms.postValue(Event(true))
                        userMessage.postValue(Event(it.exception.toString()))
                        EspressoIdlingResource.decrement()
                    }
                }
            }
        }
    }

    /**
     * Restarts the phone countdown, which also requests a new code.
     */
    fun repeatSendSms() {
        startTimer()
    }

    /**
     * Cancels both countdowns so that no tick or finish posts after the ViewModel is cleared.
     */
    override fun onCleared() {
        timerSms?.cancel()
        timerEmail?.cancel()
        super.onCleared()
    }

}
