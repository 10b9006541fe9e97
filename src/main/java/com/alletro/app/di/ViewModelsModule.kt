/*
 * Koin dependency definitions that tell the container how to build each screen's ViewModel. Each
 * viewModel block is a factory run when a ViewModelStoreOwner first asks for that type, and the
 * owner keeps the instance across configuration changes. Every get() call is resolved by the
 * parameter's declared type from whatever other modules are loaded into the same container, so a
 * missing definition fails only when that ViewModel is first requested. Blocks that destructure a
 * lambda parameter expect the caller to pass navigation arguments at request time through
 * parametersOf.
 */
package com.alletro.app.di

import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationViewModel
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationViewModel
import com.alletro.app.presentation.ui.auth.login.LoginNewViewModel
import com.alletro.app.presentation.ui.auth.phoneemailinput.PhoneEmailInputViewModel
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeViewModel
import com.alletro.app.presentation.ui.auth.registration.RegistrationFragmentArgs
import com.alletro.app.presentation.ui.auth.registration.RegistrationViewModel
import com.alletro.app.presentation.ui.auth.telegram.TelegramAuthViewModel
import com.alletro.app.presentation.ui.main.ProfileViewModel
import com.alletro.app.presentation.ui.main.payment.PaymentsViewModel
import com.alletro.app.presentation.ui.main.profile.EditPhoneViewModel
import com.alletro.app.presentation.ui.main.profile.FaqViewModel
import com.alletro.app.presentation.ui.main.profile.HelpViewModel
import com.alletro.app.presentation.ui.main.profile.HistoryVersionViewModel
import com.alletro.app.presentation.ui.main.profile.PersonalInfoViewModel
import com.alletro.app.presentation.ui.main.profile.UserNotificationViewModel
import com.alletro.app.presentation.ui.main.profile.security.EmailEditViewModel
import com.alletro.app.presentation.ui.main.profile.security.EntranceSecurityViewModel
import com.alletro.app.presentation.ui.notifications.history.NotificationsHistoryViewModel
import com.alletro.app.presentation.ui.placementpayment.PaymentPlacementViewModel
import com.alletro.app.presentation.ui.placements.PlacementsViewModel
import com.alletro.app.presentation.ui.splash.MainViewModel
import com.alletro.app.presentation.ui.webview.PaymentWebViewViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This value does nothing on its own; it must be loaded into a Koin application alongside the
 * modules that supply repositories, services and mappers.
 */
val viewModelsModule = module {
    // Named arguments tie each get() to one constructor parameter, so reordering the constructor
    // is safe, but renaming a parameter breaks this block.
    viewModel {
        MainViewModel(
            cloudForegroundMessenger = get(),
            authService = get(),
            userService = get(),
            userRepository = get(),
            faqRepository = get(),
            authRepository = get(),
            authResultToUserMapper = get()
        )
    }

    viewModel {
        ProfileViewModel(
            userRepository = get(),
            dispatcherProvider = get(),
            authService = get()
        )
    }

    viewModel {
        PersonalInfoViewModel(
            userRepository = get(),
            dispatcherProvider = get()
        )
    }

    // Koin still controls the lifetime of this ViewModel even though it takes no dependencies. A
    // new instance is created only when the owner has none stored.
    viewModel { HistoryVersionViewModel() }

    viewModel {
        EntranceSecurityViewModel(
            userRepository = get(),
            biometricChecker = get()
        )
    }

    viewModel {
        EmailEditViewModel(userRepository = get())
    }

    viewModel {
        PaymentsViewModel(
            userRepository = get(),
            gson = get(),
            serviceManager = get(),
            placementRepository = get(),
            dispatcherProvider = get(),
            suppliersRepository = get(),
            premisesRepository = get()
        )
    }

    viewModel { PaymentPlacementViewModel() }

    viewModel { UserNotificationViewModel(userRepository = get()) }

    viewModel { FaqViewModel(userRepository = get()) }

    viewModel {
        HelpViewModel(
            userRepository = get(),
            faqRepository = get(),
            dispatcherProvider = get(),
            gson = get()
        )
    }

    viewModel { EditPhoneViewModel(userRepository = get()) }

    viewModel { NotificationsHistoryViewModel() }

    viewModel { PaymentWebViewViewModel() }

    viewModel { PlacementsViewModel() }

    // The Context comes from the container here, which works only if the Android context was
    // registered at startup. The confirmation blocks below instead take
    // androidApplication().applicationContext directly.
    viewModel {
        TelegramAuthViewModel(
            authRepository = get(),
            context = get()
        )
    }

    viewModel {
        PhoneEmailInputViewModel(
            authRepository = get(),
            validationService = get(),
            phoneNumberFormatter = get()
        )
    }

    // The destructured parameter is read from the first value given to parametersOf. If the caller
    // omits it or passes another type, creation throws. The whole args object is forwarded, unlike
    // the registration and PIN blocks, which unwrap value.
    viewModel { (args: PhoneConfirmationFragmentArgs) ->
        PhoneConfirmationViewModel(
            authRepository = get(),
            userRepository = get(),
            context = androidApplication().applicationContext,
            args = args,
            authService = get(),
            authResultToUserMapper = get()
        )
    }

    // This block mirrors the phone confirmation definition, differing only in the args type. A
    // dependency added to one usually needs adding to the other.
    viewModel { (args: EmailConfirmationFragmentArgs) ->
        EmailConfirmationViewModel(
            authRepository = get(),
            userRepository = get(),
            context = androidApplication().applicationContext,
            args = args,
            authService = get(),
            authResultToUserMapper = get()
        )
    }

    // Only args.value reaches the ViewModel; nothing else from RegistrationFragmentArgs is passed
    // on.
    viewModel { (args: RegistrationFragmentArgs) ->
        RegistrationViewModel(
            args = args.value,
            validationService = get(),
            authRepository = get(),
            authResultToUserMapper = get(),
            phoneNumberFormatter = get()
        )
    }

    // args.value is handed over, so callers must supply PinCodeFragmentArgs through
    // parametersOf.
    viewModel { (args: PinCodeFragmentArgs) ->
        PinCodeViewModel(
            args = args.value,
            authService = get(),
            pinCodeUtils = get(),
            biometricChecker = get()
        )
    }

    // This entry is built with no dependencies and no arguments, so the login screen can request
    // it without parametersOf.
    viewModel { LoginNewViewModel() }
}
