/*
 * Immutable SDK settings with defaults taken from AlletroConfiguration and a derived API host.
 */
package com.alletro.sdk.services.main

public data class Configuration(
    override val baseUrl: String = AlletroConfiguration.BASE_URL_TEST_ALLETRO,
    override val finishActivityOnLogout: Boolean =
        AlletroConfiguration.DEFAULT_FINISH_ACTIVITY_ON_LOGOUT,
    override val isAccidentRequestCreationEnabled: Boolean =
        AlletroConfiguration.DEFAULT_IS_ACCIDENT_REQUEST_CREATION_ENABLED
) : AlletroConfiguration {

    public val apiHost: String = "$baseUrl/api/v1/"

}
