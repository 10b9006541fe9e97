/*
 * Drives a screen that confirms a phone number with a six-digit code, runs the resend countdown
 * and reports every outcome through LiveData the view observes. The view first supplies the phone
 * (setPhone) or a whole UserForm (setUserForm), plus a form type and a restore flag. Those calls
 * request a code from UserRepository and start a 60-second timer that gates the resend button.
 * When setSmsCode receives six characters it confirms the phone and posts finish. The login and
 * registration paths confirm a code, turn the returned consumer into a local User and save it
 * through UserRepository.
 */
package com.alletro.app.presentation.ui.auth

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.common.utils.isEmailValid
import com.alletro.app.data.model.Room
import com.alletro.app.data.model.RoomResponseWrapper
import com.alletro.app.data.model.User
import com.alletro.app.data.model.UserForm
import com.alletro.app.data.model.auth.ConfirmSmsWrapper
import com.alletro.app.data.model.auth.Consumer
import com.alletro.app.data.repository.premises.RoomRepository
import com.alletro.app.data.repository.user.UserRepository
import com.google.gson.Gson
import kotlin.Pair
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repositories are called from coroutines in viewModelScope, mostly on dispatcherProvider.io, so
 * LiveData is updated with postValue to publish from those background threads.
 */
class EditPhoneConfirmViewModel constructor(
    private val userRepository: UserRepository,
    private val roomRepository: RoomRepository,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Set only by setUserForm; the email and registration paths read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userForm: UserForm
    /**
     * Last authenticated user, filled asynchronously by initCurrentUser; while it is still null, a
     * confirmed login saves nothing.
     */
    private var user: User? = null
    /**
     * Set by setPhone or setUserForm; setSmsCode, login and the code requests read it.
     */
    private lateinit var phone: String
    /**
     * Compared against "Login" and "Registration" in selectSentByEmail; any other value makes that
     * method do nothing.
     */
    private lateinit var formType: String
    private var onlyEmail = false
    private var restore = false
    /**
     * Latest code typed by the user; reset to empty once a confirmed user is stored.
     */
    private var smsCode: String = ""

    private var timerSms: CountDownTimer? = null
    /**
     * Length in milliseconds of both countdowns; onTick shows only seconds modulo 60, so the
     * display suits values up to one minute.
     */
    private var TIME_FOR_REPEAT_SMS_SEND = 60_000
    /**
     * Guard counter for repeatSmsLoginByEmail, reset to 1 at each request.
     */
    private var repeatCount = 1
    private val availableSendSms = MutableLiveData<Event<Boolean>>()
    private val progressPhoneSending = MutableLiveData<Boolean>()
    private val loginByEmail = MutableLiveData<Event<Boolean>>()
    private val userFormMutable = MutableLiveData<Event<Pair<UserForm, Boolean>>>()
    private val countDownTimer = MutableLiveData<Event<String>>()

    private val smsCodeMutable = MutableLiveData<Event<String>>()
    private val openDialogEmail = MutableLiveData<Event<Boolean>>()
    private val userMessage = MutableLiveData<Event<String>>()
    private val userMessageWithoutButton = MutableLiveData<Event<String>>()
    private val congratulation = MutableLiveData<Event<String>>()
    private val clearSmsForm = MutableLiveData<Event<Boolean>>()
    private val availableEmailSendSms = MutableLiveData<Event<Boolean>>()

    private var timerEmail: CountDownTimer? = null

    /**
     * Posted after a six-digit phone confirmation succeeds, or after a restore login is saved.
     */
    private val _finish = MutableLiveData<Event<Boolean>>()
    private val finish: LiveData<Event<Boolean>> = _finish

    fun getFinish(): LiveData<Event<Boolean>> {
        return finish
    }

    /**
     * Runs on the IO dispatcher and returns at once, so user may still be null when the next call
     * reads it.
     */
    fun initCurrentUser() {
        viewModelScope.launch(context = dispatcherProvider.io) {
            user = userRepository.getLastAuthUser()
        }
    }


    private fun startTimer() {
        // Cancelling and then calling onFinish by hand posts availableSendSms true, which the
        // false posted below then supersedes.
        timerSms?.let {
            it.cancel()
            it.onFinish()
        }
        timerSms = object : CountDownTimer(TIME_FOR_REPEAT_SMS_SEND.toLong(), 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(l: Long) {
                // Example: l = 9400 gives 9 seconds and the text "0:09"; l = 45200 gives "0:45".
                var seconds = l / 1000
                seconds %= 60
                val secondStr = (if (seconds < 10) "0$seconds" else "$seconds")
                countDownTimer.postValue(Event("0:$secondStr"))
            }

            override fun onFinish() {
                availableSendSms.postValue(Event(true))
            }
        }

        // A new code is requested each time the countdown restarts, and the resend button stays
        // disabled until onFinish re-enables it.
        timerSms?.let {
            repeatSmsRegistration()
            availableSendSms.postValue(Event(false))
            it.start()

        }

    }

    /**
     * Disables resend, loads the stored user and starts the first countdown, which also sends the
     * first code.
     */
    fun setPhone(phone: String) {
        this.phone = phone
        availableSendSms.postValue(Event(false))
        initCurrentUser()
        startTimer()
    }

    fun getAvailableSendSms(): MutableLiveData<Event<Boolean>> {
        return availableSendSms
    }

    fun getUserMessageWithoutButton(): MutableLiveData<Event<String>> {
        return userMessageWithoutButton
    }

    fun getAvailableEmailSendSms(): MutableLiveData<Event<Boolean>> {
        return availableEmailSendSms
    }


    /**
     * Confirms the current phone and code; errors from the flow are printed and not published to
     * the view.
     */
    private fun login() {
        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.confirmSmsCode(phone, smsCode)
                .onStart {
                    openDialogEmail.postValue(Event(false))
                    loginByEmail.postValue(Event(false))
                    progressPhoneSending.postValue(true)
                }
                .catch {
                    it.printStackTrace()
                }.collect {
                    progressPhoneSending.postValue(false)
                    // Each confirmed result is applied only while a previous user is known; its
                    // local room is uploaded and the returned account saved in separate
                    // coroutines.
                    user?.let { oldUser ->
                        sendLocalRoom(oldUser.localRoom, it)
                        checkExistAndSaveUser(it)
                        smsCode = ""
                        destoyTimer()
                    }
                }
        }
    }

    /**
     * Uploads the room and, when the server answers with both a local and a global id, detaches
     * the room from the stored user.
     */
    private fun sendLocalRoom(room: Room, userForm: ConfirmSmsWrapper) {
        viewModelScope.launch(dispatcherProvider.io) {
            roomRepository.sendPremises(room = room).collect {
                // Only the first string of each emitted list is parsed.
                val roomResponseWrapper = gson.fromJson(it[0], RoomResponseWrapper::class.java)
                if (roomResponseWrapper != null && roomResponseWrapper.localId.isNotEmpty() && roomResponseWrapper.globalId.isNotEmpty()) {
                    user?.apply {
                        // When the confirmed account differs from the stored user, the room
                        // records the server's global id as its active premise before delete() is
                        // called on it.
                        if (id != userForm.consumer.id) {
                            localRoom.activePremiseId = roomResponseWrapper.globalId
                        }
                        localRoom.delete()
                    }

                }
            }
        }
    }

    /**
     * Merges the confirmed consumer into local storage and decides where the screen goes next.
     */
    private fun checkExistAndSaveUser(userForm: ConfirmSmsWrapper) {
        Log.d("ConfirmViewModel", "check exist ${userForm.consumer}")
        viewModelScope.launch(context = dispatcherProvider.io) {

            val userById = userRepository.getUserById(userForm.consumer.id)
            // Tokens come from the response; password and avatar start empty and the sync flags
            // start false.
            val buff = User(
                id = userForm.consumer.id,
                fio = userForm.consumer.fio,
                phone = userForm.consumer.phone,
                email = userForm.consumer.email,
                password = "",
                tokenConsumer = userForm.consumer.token,
                refreshTokenConsumer = userForm.consumer.refresh,
                isActive = true,
                avatarUrl = "",
                hasFinPdn = false,
                isReturnAddedInstrument = false,
                isSyncMeterFromOnline = false,
                isSyncMeterValueFromSc = false
            )
            // An existing row with the same id keeps its room: the room moves onto buff and the
            // old row is deleted, to be replaced by the save below. A new id is instead saved,
            // made the token source and marked as last login.
            if (userById != null) {
                Log.d("ConfirmViewMode", userById.toString())
                withContext(context = dispatcherProvider.io) {
                    userById.also { buff.localRoom = it.localRoom }.delete()
                }
                smsCode = ""
                destoyTimer()

            } else {
                userRepository.saveUserLocal(user = buff)
                userRepository.updateCurrentTokensFromUser(user = buff)
                userRepository.setLastLoginUser(user = buff)
                destoyTimer()
                smsCode = ""
            }
            withContext(context = dispatcherProvider.io) {
                buff.also { user?.apply { localRoom = this.localRoom } }.save()
                // Restore flows close the screen; other flows log what getUsers emits and then
                // hand the form data back paired with true.
                if (restore) {
                    _finish.postValue(Event(true))
                } else {
                    userRepository.getUsers().collect {
                        Log.d("ConfirmViewModel", "from db $it")
                    }
                    userFormMutable.postValue(Event(Pair(userForm.data, true)))
                }
            }
        }
    }

    /**
     * Registers with the entered name, phone, email and code, then feeds the answer through
     * checkExistAndSaveUser as if it were a login response.
     */
    private fun registration() {
        viewModelScope.launch(dispatcherProvider.io) {
            userRepository.registrationWithCode(
                fio = userForm.fio,
                phone = userForm.phone,
                email = userForm.email,
                codeConfirmation = smsCode
            ).onStart {
                openDialogEmail.postValue(Event(false))
                loginByEmail.postValue(Event(false))
                progressPhoneSending.postValue(true)
            }
                .catch {
                    it.printStackTrace()
                }.collect {
                    progressPhoneSending.postValue(false)
                    // The response token fills both the token and refresh fields, and the
                    // wrapper's last argument is empty.
                    checkExistAndSaveUser(ConfirmSmsWrapper(true,
                        Consumer(id = it.userId,
                            token = it.token,
                            fio = it.fio,
                            phone = it.phone,
                            email = it.email,
                            refresh = it.token),
                        ""))
                }
        }
    }


    /**
     * Login forms switch the view to email login; registration forms ask for an email first when
     * none is known, otherwise request a code to that email.
     */
    fun selectSentByEmail() {
        if (formType == "Login") {
            loginByEmail.postValue(Event(true))
        } else if (formType == "Registration") {
            if (userForm.email.isEmpty()) {
                getOpenDialogEmail().postValue(Event(true))
            } else {
                repeatSmsLoginByEmail()
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, the main thread.
     */
    private fun repeatSmsLoginByEmail() {
        repeatCount = 1
        viewModelScope.launch {
            userRepository.sendCode(userForm.email).onStart {
                progressPhoneSending.postValue(true)
            }
                .collect {
                    // Only the first non-empty response of each request is published. repeatCount
                    // then goes past 1, so later responses are ignored.
                    if (repeatCount == 1) {
                        if (it.isNotEmpty()) {
                            repeatCount++

                            smsCodeMutable.postValue(Event(gson.toJson(it)))
                            clearSmsForm.postValue(Event(true))
                            progressPhoneSending.postValue(false)

                        }

                    }


                }
        }
    }


    /**
     * Every keystroke stores the code, but only a six-character value confirms it: "12345" is just
     * stored, while "123456" calls updatePhoneConfirm.
     */
    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
        if (smsCode.length == 6) {
            viewModelScope.launch(dispatcherProvider.io) {
                // Each emission of the confirmation flow hides progress and posts finish; the flow
                // has no catch, so its failures are not turned into messages.
                userRepository.updatePhoneConfirm(phone = phone, code = smsCode).onStart {
                    progressPhoneSending.postValue(true)
                }
                    .collect {
                        progressPhoneSending.postValue(false)
                        _finish.postValue(Event(true))


                    }
            }
        }

    }

    fun getUserForm(): MutableLiveData<Event<Pair<UserForm, Boolean>>> {
        return userFormMutable
    }

    fun getCongratulation(): MutableLiveData<Event<String>> {
        return congratulation
    }

    fun getUserMessage(): MutableLiveData<Event<String>> {
        return userMessage
    }

    fun getClearSmsForm(): MutableLiveData<Event<Boolean>> {
        return clearSmsForm
    }

    /**
     * Stops the SMS countdown without calling onFinish, so the resend button keeps its current
     * state.
     */
    fun destoyTimer() {
        timerSms?.cancel()

    }


    /**
     * Takes the phone from the form, requests a code for it and posts the user's name for the
     * greeting; unlike setPhone it starts no countdown.
     */
    fun setUserForm(userForm: UserForm) {
        this.phone = userForm.phone
        this.userForm = userForm
        repeatSmsLogin()
        availableSendSms.postValue(Event(false))
        congratulation.postValue(Event(userForm.fio))

    }

    /**
     * Must be called before selectSentByEmail, which reads formType.
     */
    fun setFormType(formType: String) {
        this.formType = formType
    }



    fun setIsRestore(restore:Boolean){
        this.restore = restore
    }

    fun getCountDownTimer(): MutableLiveData<Event<String>> {
        return countDownTimer
    }

    fun getProgressSmsCodeSending(): MutableLiveData<Boolean> {
        return progressPhoneSending
    }

    fun getOpenDialogEmail(): MutableLiveData<Event<Boolean>> {
        return openDialogEmail
    }



    /**
     * Mirrors startTimer for the email channel and shares the same countdown LiveData; finishing
     * sets onlyEmail and enables the email resend.
     */
    private fun startTimerForEmail() {
        timerEmail?.let {
            it.cancel()
            it.onFinish()
        }
        timerEmail = object : CountDownTimer(TIME_FOR_REPEAT_SMS_SEND.toLong(), 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(l: Long) {
                Log.d("ConfirmSmsCode", l.toString())
                var seconds = l / 1000
                seconds %= 60
                val secondStr = (if (seconds < 10) "0$seconds" else "$seconds")
                countDownTimer.postValue(Event("0:$secondStr"))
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
     * A valid address is written into userForm and the email send is retried; an invalid one posts
     * a fixed message without a button.
     */
    fun setEmailFromDialog(email: String) {
        if (email.isEmailValid()) {
            userForm.email = email
            selectSentByEmail()
        } else {
            userMessageWithoutButton.postValue(Event("Вы неправильно указали адрес электронной почты!"))
        }
    }

    fun getLoginByEmail(): MutableLiveData<Event<Boolean>> {
        return loginByEmail
    }

    fun getSmsCode(): MutableLiveData<Event<String>> {
        return smsCodeMutable
    }

    /**
     * Publishes every response of the code request as JSON and hides progress; errors are not
     * caught here.
     */
    private fun repeatSmsLogin() {
        viewModelScope.launch {
            userRepository.sendCode(phone).onStart {
            }
                .collect {
                    progressPhoneSending.postValue(false)

                    smsCodeMutable.postValue(Event(gson.toJson(it)))


                }
        }
    }


    /**
     * Requests a code for the phone and ignores the responses.
     */
    private fun repeatSmsRegistration() {
        viewModelScope.launch {
            userRepository.sendCode(phone).onStart {
            }.collect {
            }
        }


    }


    /**
     * Restarting the countdown is what resends the code, through repeatSmsRegistration.
     */
    fun repeatSendSms() {
        startTimer()
    }

    /**
     * Cancels the SMS countdown so it stops posting after the ViewModel is gone.
     */
    override fun onCleared() {
        timerSms?.cancel()
        super.onCleared()
    }

}
