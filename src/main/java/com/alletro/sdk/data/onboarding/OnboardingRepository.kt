/*
 * Exposes two onboarding progress flags, tooltips finished and onboarding finished, as suspend
 * reads and writes. Each call passes straight through to OnboardingLocalDatasource, with no
 * caching or other logic in this class.
 */
package com.alletro.sdk.data.onboarding

import javax.inject.Inject

class OnboardingRepository @Inject constructor(
    private val onboardingLocalDatasource: OnboardingLocalDatasource,
) {
    suspend fun getIsUserFinishedTooltips() = onboardingLocalDatasource.getIsUserFinishedTooltips()

    suspend fun saveIsUserFinishedTooltips(isUserFinishedTooltips: Boolean) = onboardingLocalDatasource.saveIsUserFinishedTooltips(isUserFinishedTooltips)

    suspend fun getIsUserFinishedOnboarding() = onboardingLocalDatasource.getIsUserFinishedOnboarding()

    suspend fun saveIsUserFinishedOnboarding(isUserFinishedOnboarding: Boolean) = onboardingLocalDatasource.saveIsUserFinishedOnboarding(isUserFinishedOnboarding)


}
