/*
 * Exposes app-level settings as suspend calls that pass straight through to
 * ApplicationLocalDatasource and hold no state here. The settings are the first-launch flag, the
 * external app version and the tax-enabled flag.
 */
package com.alletro.sdk.data.application

import javax.inject.Inject

internal class ApplicationRepository @Inject constructor(
    private val applicationLocalDatasource: ApplicationLocalDatasource
) {
    suspend fun isAppFirstLaunch(): Boolean{
        return applicationLocalDatasource.isAppFirstLaunch()
    }

    suspend fun setAppFirstLaunch(){
        applicationLocalDatasource.setAppFirstLaunch()
    }

    suspend fun saveExternalAppVersion(appVersion: String) {
        applicationLocalDatasource.saveExternalAppVersion(appVersion)
    }

    suspend fun getExternalAppVersion(): String? {
        return applicationLocalDatasource.getExternalAppVersion()
    }

    suspend fun saveIsTaxEnabled(isTaxEnabled: Boolean) {
        applicationLocalDatasource.saveIsTaxEnabled(isTaxEnabled)
    }

    /**
     * The nullable result is passed through unchanged, so each caller decides what a null flag
     * means.
     */
    suspend fun getIsTaxEnabled(): Boolean? {
        return applicationLocalDatasource.getIsTaxEnabled()
    }
}
