/*
 * Loads address suggestions from the repository in one of two ways: a suspend call that returns
 * its result straight to the caller, or a debounced background fetch that emits its Result on
 * suggestions. Each delayed fetch cancels the one before it, so of rapid queries only the last one
 * to outlive its delay emits.
 */
package com.alletro.sdk.services

import com.alletro.sdk.data.dadata.AddressSuggestionsRepository
import com.alletro.sdk.di.IoScope
import com.alletro.sdk.models.placements.Address
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class AddressSuggestionsService
@Inject
constructor(
    private val addressSuggestionsRepository: AddressSuggestionsRepository,
    @IoScope private val ioScope: CoroutineScope,
) {
        // With no replay or buffer, a result emitted while nothing collects is dropped.
        private val _suggestions = MutableSharedFlow<Result<List<Address>>>()
        val suggestions = _suggestions.asSharedFlow()

    private var fetchingSuggestionsJob: Job? = null

    suspend fun getSuggestions(query: String): Result<List<Address>> {
        return addressSuggestionsRepository.getAddressSuggestions(query)
    }

    fun startFetchSuggestionsDelayed(
        query: String,
        delayMillis: Long = FETCH_SUGGESTIONS_DEFAULT_DELAY_MILLIS
    ) {
        val previousJob = fetchingSuggestionsJob
        previousJob?.cancel()
        fetchingSuggestionsJob = ioScope.launch {
            // Waiting for the cancelled job keeps fetches from overlapping. For example, with
            // queries 200 ms apart, the first is cancelled during its delay and only the second
            // emits, 500 ms later.
            previousJob?.join()
            delay(delayMillis)
            _suggestions.emit(addressSuggestionsRepository.getAddressSuggestions(query))
        }
    }

    fun stopFetchSuggestions() {
        fetchingSuggestionsJob?.cancel()
    }

    private companion object {
        @Deprecated("Use ViewModel instead")
        const val FETCH_SUGGESTIONS_DEFAULT_DELAY_MILLIS = 500L
    }
}
