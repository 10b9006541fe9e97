/*
 * Keeps the full FAQ list and a search query, and publishes the questions that contain the query
 * whenever either one changes. The open or closed state lives in the items of the full list, so a
 * question stays open while the search hides it.
 */
package com.alletro.app.presentation.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.model.Faq
import com.alletro.app.data.repository.user.UserRepository

class FaqViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private var faq: List<Faq> = emptyList()
    /**
     * An empty query matches every question, because contains("") is true.
     */
    private var query = ""

    private val _items = MutableLiveData<List<Faq>>()
    val items: LiveData<List<Faq>> = _items

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    override fun onBound() {
        loadFaqAsync()
    }

    private fun loadFaqAsync() {
        withLoadingAsync {
            val result = userRepository.getFaq()
            result.onSuccess {
                faq = it
                publish()
            }
            showRetryDialogOnFailure(result) { loadFaqAsync() }
            // Runs after both success and failure, so the loading flag ends false either way.
            _isLoading.value = false
        }
    }

    /**
     * A tapped question opens its answer, or closes it when open.
     */
    fun onFaqClicked(id: String) {
        // Example: with questions a and b, tapping b flips only b's opened flag. A new list is
        // built, so the screen gets a changed value.
        faq = faq.map { if (it.id == id) it.copy(opened = !it.opened) else it }
        publish()
    }

    fun onSearchChanged(text: String) {
        // Trimmed, so a query of spaces only shows every question.
        query = text.trim()
        publish()
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }

    private fun publish() {
        _items.value = faq.filter { it.question.contains(query, ignoreCase = true) }
    }
}
