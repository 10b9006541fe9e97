/*
 * Builds one OkHttpClient and three Retrofit instances. The main one uses that client, while the
 * "dadata" and "playlist" ones set no client and so get none of these interceptors. Each API
 * interface is created from its Retrofit, then handed to the data sources below. All of these are
 * Koin singletons, created on first request.
 */
package com.alletro.app.di

import com.alletro.app.data.UserLocalDatasource
import com.alletro.app.data.auth.AuthApi
import com.alletro.app.data.auth.AuthLocalDatasource
import com.alletro.app.data.auth.AuthRemoteDatasource
import com.alletro.app.data.networking.dadata.DaDataRemote
import com.alletro.app.data.networking.dadata.DaDataRemoteImpl
import com.alletro.app.data.networking.dadata.DaDataService
import com.alletro.app.data.networking.dadata.FaqRemoteImpl
import com.alletro.app.data.networking.faq.FaqRemote
import com.alletro.app.data.networking.faq.FaqService
import com.alletro.app.data.networking.suppliers.SuppliersRemoteDatasource
import com.alletro.app.data.networking.suppliers.SuppliersService
import com.alletro.app.data.networking.user.UserApi
import com.alletro.app.data.networking.user.UserRemoteDatasource
import com.alletro.app.services.AuthService
import com.alletro.app.services.NetworkService
import com.alletro.app.utils.AppVersionInterceptor
import com.alletro.app.utils.AuthInterceptor
import com.alletro.app.utils.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own network layer. Its backend is the sdk's (AlletroApp's base URL plus "api/v1/");
 * address suggestions and the help videos come from their own services. Each address can be
 * pointed elsewhere with a system property.
 */
val dataModules = module {
    single {
        // AuthService is built from AuthRepository, whose api needs this client: the auth
        // interceptor is made on the first request, once both exist.
        val authInterceptor by lazy { AuthInterceptor(get(), get<AuthService>()) }
        // Interceptors run in the order added: headers, then app version, then auth, each seeing
        // the request as changed by the earlier ones.
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(androidContext()))
            .addInterceptor(AppVersionInterceptor())
            .addInterceptor { chain -> authInterceptor.intercept(chain) }
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty("alletro.api.url", "https://api.example/").removeSuffix("/") + "/api/v1/")
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    // The qualifier keeps this instance apart from the unqualified backend Retrofit. Without
    // client(), Retrofit builds its own plain OkHttpClient.
    single(named("dadata")) {
        Retrofit.Builder()
            .baseUrl(System.getProperty("alletro.dadata.url", "https://suggestions.dadata.ru/suggestions/api/4_1/rs/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    single(named("playlist")) {
        Retrofit.Builder()
            .baseUrl(System.getProperty("alletro.playlist.url", "https://www.googleapis.com/youtube/v3/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }

    // An unqualified get<Retrofit>() resolves to the backend instance, so these three APIs share
    // the intercepted client.
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { get<Retrofit>().create(UserApi::class.java) }
    single { get<Retrofit>().create(SuppliersService::class.java) }
    single { get<Retrofit>(named("dadata")).create(DaDataService::class.java) }
    single { get<Retrofit>(named("playlist")).create(FaqService::class.java) }

    single { NetworkService(get(), get(), get()) }
    single { AuthRemoteDatasource(get(), get()) }
    single { AuthLocalDatasource(get(), get(), get()) }
    single { UserRemoteDatasource(get(), get(), get(), get()) }
    single { UserLocalDatasource(get(), get()) }
    single { SuppliersRemoteDatasource(get(), get()) }
    // Bound as the interface, so consumers must ask for FaqRemote rather than FaqRemoteImpl; the
    // same holds for DaDataRemote below.
    single<FaqRemote> { FaqRemoteImpl(get(), get()) }
    single<DaDataRemote> { DaDataRemoteImpl(get(), get()) }
}
