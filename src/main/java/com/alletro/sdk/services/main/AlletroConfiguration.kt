/*
 * Settings contract for the SDK; the companion constants are the defaults that Configuration and
 * ConfigurationBuilder start from.
 */
package com.alletro.sdk.services.main

public interface AlletroConfiguration {

    public val baseUrl: String
    public val finishActivityOnLogout: Boolean
    public val isAccidentRequestCreationEnabled: Boolean

    public companion object {

        public const val BASE_URL_TEST_ALLETRO: String = "https://test.sdk-backend.example"
        public const val DEFAULT_FINISH_ACTIVITY_ON_LOGOUT: Boolean = true
        public const val DEFAULT_IS_ACCIDENT_REQUEST_CREATION_ENABLED: Boolean = false

    }

}
