/*
 * Builds the network stack: one Moshi converter, three OkHttpClient variants, four Retrofit
 * instances, and the Retrofit-generated API interfaces. The unqualified client chains
 * VersionHeadersInterceptor, a Chucker inspector and AuthInterceptor. The @Auth client drops
 * AuthInterceptor and backs only AuthApi. The @DaData client uses DaDataAuthorizationInterceptor
 * and a base URL of its own. The other Retrofits read Configuration.apiHost from MainModule, so
 * that configuration must be set before the first injection. Each API chooses its Retrofit by
 * qualifier, and that choice fixes its client, host and null handling.
 */
package com.alletro.sdk.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.alletro.sdk.data.accounts.AccountsApi
import com.alletro.sdk.data.auth.remote.AuthApi
import com.alletro.sdk.data.dadata.remote.DaDataApi
import com.alletro.sdk.data.dadata.remote.DaDataAuthorizationInterceptor
import com.alletro.sdk.data.keys.remote.KeysApi
import com.alletro.sdk.data.messenger.MessengerApi
import com.alletro.sdk.data.payment.remote.PaymentApi
import com.alletro.sdk.data.placements.remote.PlacementsApi
import com.alletro.sdk.data.remote.VersionHeadersInterceptor
import com.alletro.sdk.data.remote.auth.AuthInterceptor
import com.alletro.sdk.data.requests.RequestsApi
import com.alletro.sdk.data.services.remote.ServicesApi
import com.alletro.sdk.data.suppliers.remote.SuppliersApi
import com.alletro.sdk.data.user.remote.UserApi
import com.alletro.sdk.services.main.Configuration
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {

    @Provides
    fun providesMoshi(): Moshi {
        // Unscoped and built with no adapters added, so every injection gets a fresh Moshi that
        // relies only on its built-in and reflective handling.
        return Moshi.Builder().build()
    }

    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    internal fun provideOkHttpClient(
        versionHeadersInterceptor: VersionHeadersInterceptor,
        interceptor: AuthInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // Interceptors run in the order they are added, so Chucker captures the request before
        // AuthInterceptor runs, and anything AuthInterceptor changes on the request is absent from
        // Chucker's record. ChuckerCollector's false turns off its notification. Bodies are
        // truncated to 250000 bytes in the log, Authorization values are redacted, and Chucker
        // does not read response bodies that the app leaves unread. Because this provider is
        // unscoped, the default and @NullSerialization Retrofits each receive their own client
        // instance.
        return OkHttpClient.Builder()
            .addInterceptor(versionHeadersInterceptor)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context, false))
                    .maxContentLength(250000L)
                    .redactHeaders(REDACTED_HEADERS)
                    .alwaysReadResponseBody(false)
                    .build()
            )
            .addInterceptor(interceptor)
            .build()
    }

    @Auth
    @Provides
    internal fun provideAuthOkHttpClient(
        versionHeadersInterceptor: VersionHeadersInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // Identical to the default client except that AuthInterceptor is absent, so requests
        // through this client carry only the version headers.
        return OkHttpClient.Builder()
            .addInterceptor(versionHeadersInterceptor)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context, false))
                    .maxContentLength(250000L)
                    .redactHeaders(REDACTED_HEADERS)
                    .alwaysReadResponseBody(false)
                    .build()
            )
            .build()
    }

    @DaData
    @Provides
    internal fun provideDaDataHttpClient(
        interceptor: DaDataAuthorizationInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // DaDataAuthorizationInterceptor runs before Chucker, so Chucker logs the request as that
        // interceptor left it, with Authorization masked. VersionHeadersInterceptor is not added
        // here.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context, false))
                    .maxContentLength(250000L)
                    .redactHeaders(REDACTED_HEADERS)
                    .alwaysReadResponseBody(false)
                    .build()
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        client: OkHttpClient,
        config: Configuration
    ): Retrofit {
        // Singleton, so apiHost is read once on first use. Retrofit rejects a base URL whose path
        // does not end in "/", and then every API built on it fails to inject.
        return Retrofit.Builder()
            .baseUrl(config.apiHost)
            .client(client)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @NullSerialization
    @Provides
    @Singleton
    fun provideNullSerializationRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        client: OkHttpClient,
        config: Configuration
    ): Retrofit {
        // This differs from the default only in the converter. Null properties are written as JSON
        // null instead of being omitted.
        return Retrofit.Builder()
            .baseUrl(config.apiHost)
            .client(client)
            .addConverterFactory(moshiConverterFactory.withNullSerialization())
            .build()
    }

    @Auth
    @Provides
    @Singleton
    fun provideAuthRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        @Auth client: OkHttpClient,
        config: Configuration
    ): Retrofit {
        // Same host and converter as the default, but built on the @Auth client, so AuthApi calls
        // bypass AuthInterceptor.
        return Retrofit.Builder()
            .baseUrl(config.apiHost)
            .client(client)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @DaData
    @Provides
    @Singleton
    fun provideDaDataRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        @DaData client: OkHttpClient
    ): Retrofit {
        // The address suggestion URL can be pointed elsewhere with the alletro.dadata.url system property;
        // DADATA_URL ends in "/", so relative API paths are appended after rs/.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("alletro.dadata.url", DADATA_URL))
            .client(client)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    internal fun providePlacementsApi(
        @NullSerialization retrofit: Retrofit
    ): PlacementsApi {
        // PlacementsApi alone uses the null-serializing Retrofit, so null fields in its request
        // bodies are sent rather than dropped.
        return retrofit.create(PlacementsApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideAccountsApi(
        retrofit: Retrofit
    ): AccountsApi {
        return retrofit.create(AccountsApi::class.java)
    }

    @Provides
    internal fun provideMessengerApi(
        retrofit: Retrofit
    ): MessengerApi {
        // MessengerApi and UserApi are unscoped: each injection calls create again and receives a
        // new proxy over the same singleton Retrofit.
        return retrofit.create(MessengerApi::class.java)
    }

    @Provides
    internal fun provideUserApi(
        retrofit: Retrofit
    ): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideServiceApi(
        retrofit: Retrofit
    ): ServicesApi {
        return retrofit.create(ServicesApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideKeysApi(retrofit: Retrofit): KeysApi {
        return retrofit.create(KeysApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideDaDataApi(
        @DaData retrofit: Retrofit
    ): DaDataApi {
        return retrofit.create(DaDataApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideAuthApi(
        @Auth retrofit: Retrofit
    ): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideSuppliersApi(
        retrofit: Retrofit
    ): SuppliersApi {
        return retrofit.create(SuppliersApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providePaymentApi(
        retrofit: Retrofit
    ): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideRequestsApi(
        retrofit: Retrofit
    ): RequestsApi {
        return retrofit.create(RequestsApi::class.java)
    }

    companion object {
        /**
         * Default host, independent of Configuration.apiHost.
         */
        private const val DADATA_URL = "https://suggestions.dadata.ru/suggestions/api/4_1/rs/"
        /**
         * Header names whose values Chucker masks in all three clients built here.
         */
        private val REDACTED_HEADERS = setOf("Authorization")
    }
}
