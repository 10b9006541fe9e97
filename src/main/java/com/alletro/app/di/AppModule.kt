package com.alletro.app.di

import com.alletro.app.common.contextprovider.DefaultDispatcherProvider
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.DateTimeService
import com.alletro.app.presentation.common.PinCodeUtils
import com.alletro.app.presentation.ui.auth.confirmation.AuthResultToUserMapper
import com.alletro.app.presentation.ui.auth.phoneemailinput.PhoneNumberFormatter
import com.alletro.app.services.AuthService
import com.alletro.app.services.ConsumerDeviceService
import com.alletro.app.services.DisplayInfoService
import com.alletro.app.services.FcmService
import com.alletro.app.services.FileService
import com.alletro.app.services.UserService
import com.alletro.app.services.ValidationService
import com.alletro.app.services.biometric.BiometricChecker
import com.alletro.app.services.firebase.CloudForegroundMessenger
import com.google.gson.Gson
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Главный Koin-модуль приложения. Содержит базовые зависимости
 * и сервисы, которые используются на уровне всего приложения.
 */
val appModule = module {

    // --- Dispatcher Providers ---
    // Предоставляет диспетчеры корутин
    single<DispatcherProvider> { DefaultDispatcherProvider() }


    // --- JSON ---
    // Используется для сериализации/десериализации JSON
    single { Gson() }


    // --- Сервисы ---

    single { DateTimeService() } // Работа с датами и временем
    // Each single is built once, on first request, and that one instance is shared for the life of
    // the Koin container.
    single { DisplayInfoService(get()) } // Получение данных об экране
    single { ConsumerDeviceService(get(), get(), get()) } // Информация об устройстве
    single { FileService() } // Работа с файлами
    single { CloudForegroundMessenger(get()) } // Взаимодействие с Firebase Messaging
    // Each get() is resolved by the type of its constructor parameter, so the count must match the
    // constructor. A missing definition fails only when this service is first requested. Order
    // within the module doesn't matter.
    single { AuthService(get(), get(), get(), get()) } // Аутентификация
    single { FcmService(get()) } // Обработка сообщений Firebase Cloud Messaging
    single { UserService(get(), get(), get()) } // Сервис для работы с пользователем
    single { ValidationService() } // Валидация данных
    single { PinCodeUtils() } // Утилиты для работы с PIN-кодом

    // Проверка возможности использования биометрии (fingerprint, Face Id)
    factory { BiometricChecker(androidApplication().applicationContext) }
    // factory builds a new instance on every injection, so callers never share one.
    factory { PhoneNumberFormatter() }
    factory { AuthResultToUserMapper() }
}
