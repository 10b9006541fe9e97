/*
 * Loads requests page by page using the filter current at each call, and collects them in one
 * state flow for readers. getNextPage advances currentPage and totalItemsCount only when the load
 * succeeds. reset clears both counters and the list, so paging starts over. updateRequest swaps
 * items by id without reloading. Each list change runs in a compareAndSet retry loop, so
 * concurrent writers do not overwrite each other's changes.
 */
package com.alletro.sdk.services

import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestsPage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
internal class RequestPagerService @Inject constructor(
    private val requestsRepository: RequestsRepository,
    private val requestsFilterService: RequestsFilterService
) {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val _requests = MutableStateFlow<List<Request>>(listOf())

    val requests = _requests.asStateFlow()

    var currentPage = 0
        private set

    var totalItemsCount = 0
        private set

    suspend fun getNextPage(): Result<RequestsPage?> {
        // Все заявки уже загружены
        if (requests.value.size >= totalItemsCount && currentPage != 0) {
            return Result.success(null)
        }

        // Pages are 1-based: after reset currentPage is 0, so the first call requests page 1.
        val nextPage = currentPage + 1

        val currentFilter = requestsFilterService.currentFilter.value

        return requestsRepository.getRequestsPage(
            nextPage,
            PAGE_SIZE,
            currentFilter
        ).apply {
            this.onSuccess { page ->
                currentPage++
                totalItemsCount = page.totalItemsCount

                // Rereads the list and retries whenever another writer changed it between the read
                // and the swap.
                do {
                    val currentRequests = this@RequestPagerService._requests.value
                } while (
                    !this@RequestPagerService._requests.compareAndSet(
                        currentRequests,
                        currentRequests + page.requests
                    )
                )
            }
        }
    }

    /**
     * Throws NoSuchElementException if no loaded request has this id.
     */
    fun getRequestById(id: Int) = requests.value.first { it.id == id }

    fun reset() {
        currentPage = 0
        totalItemsCount = 0

        do {
            val currentRequests = this@RequestPagerService._requests.value
        } while (
            !this@RequestPagerService._requests.compareAndSet(
                currentRequests,
                emptyList()
            )
        )
    }

    fun updateRequest(updatedRequest: Request) {
        do {
            val currentRequests = this@RequestPagerService._requests.value
            val newRequestList =
                currentRequests.map { if (it.id == updatedRequest.id) updatedRequest else it }
        } while (
            !this@RequestPagerService._requests.compareAndSet(
                currentRequests,
                newRequestList
            )
        )
    }
}
