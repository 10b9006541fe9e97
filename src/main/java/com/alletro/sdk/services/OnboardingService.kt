/*
 * Reads and sets two stored flags through the repository, one for tooltips and one for onboarding;
 * the finish methods only write true, so nothing here clears either flag.
 */
package com.alletro.sdk.services

import com.alletro.sdk.data.onboarding.OnboardingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingService @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    suspend fun isUserFinishedTooltips() = onboardingRepository.getIsUserFinishedTooltips()

    suspend fun finishTooltips() {
        onboardingRepository.saveIsUserFinishedTooltips(true)
    }

    suspend fun isUserFinishedOnboarding() = onboardingRepository.getIsUserFinishedOnboarding()

    suspend fun finishOnboarding() {
        onboardingRepository.saveIsUserFinishedOnboarding(true)
    }
}
