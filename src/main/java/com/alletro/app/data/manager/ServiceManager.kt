/*
 * Hands out services from UserRepository, returning the cached list when one is set.
 */
package com.alletro.app.data.manager

import com.alletro.sdk.models.services.Service
import com.alletro.app.data.repository.user.UserRepository

class ServiceManager (private val userRepository: UserRepository) {

    private var cachedServices: List<Service>? = null

    suspend fun getServices(): Result<List<Service>> {
        // While cachedServices is null, each call asks the repository again.
        return when (val cached = cachedServices) {
            null -> updateServices()
            else -> Result.success(cached)
        }
    }

    private suspend fun updateServices(): Result<List<Service>> {
        return userRepository.getServices()
    }

}
