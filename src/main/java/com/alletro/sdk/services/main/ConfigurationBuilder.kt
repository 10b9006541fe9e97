/*
 * Mutable settings holder for the config DSL; its properties can be set in any order before build.
 */
package com.alletro.sdk.services.main

public class ConfigurationBuilder(
    override var baseUrl: String = AlletroConfiguration.BASE_URL_TEST_ALLETRO,
    override var finishActivityOnLogout: Boolean =
        AlletroConfiguration.DEFAULT_FINISH_ACTIVITY_ON_LOGOUT,
    override var isAccidentRequestCreationEnabled: Boolean =
        AlletroConfiguration.DEFAULT_IS_ACCIDENT_REQUEST_CREATION_ENABLED
) : AlletroConfiguration {

    /**
     * Each call returns a new Configuration snapshot of the current values.
     */
    public fun build(): Configuration = Configuration(
        baseUrl,
        finishActivityOnLogout,
        isAccidentRequestCreationEnabled
    )

}
