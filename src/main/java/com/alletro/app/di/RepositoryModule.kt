/*
 * Declares Koin bindings for the data layer: factory definitions build a new instance on each
 * injection, while single definitions are created once and shared. Constructor arguments are
 * resolved by type from the Koin graph.
 */
package com.alletro.app.di

import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.JsonHelper
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.manager.ServiceManager
import com.alletro.app.data.repository.premises.DaDataRepository
import com.alletro.app.data.repository.premises.PlacementRepository
import com.alletro.app.data.repository.suppliers.SuppliersRepository
import com.alletro.app.data.repository.user.FaqRepository
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.common.utils.ConnectivityImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {
    factory {
        UserRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        PlacementRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The last argument takes the definition qualified as securePrefs, not an unqualified one of
    // that type.
    factory {
        DaDataRepository(
            get(),
            get(),
            get(),
            get(),
            get(named("securePrefs"))
        )
    }
    factory {
        FaqRepository(
            get(),
            get(),
            get(),
            get(named("securePrefs"))
        )
    }
    // As a single, ServiceManager keeps the UserRepository built at its own creation, even though
    // UserRepository is a factory.
    single { ServiceManager(userRepository = get()) }
    single { SuppliersRepository(get()) }
    single { AuthRepository(get(), get()) }
    single { (JsonHelper(get(), get())) }

    // Bound to the Connectivity interface, so injection sites request that type; androidContext()
    // needs a context registered at Koin startup.
    factory<Connectivity> { ConnectivityImpl(androidContext()) }
}
