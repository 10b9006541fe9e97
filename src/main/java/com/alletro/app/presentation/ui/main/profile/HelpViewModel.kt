package com.alletro.app.presentation.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.Item
import com.alletro.app.data.repository.user.FaqRepository
import com.alletro.app.data.repository.user.UserRepository
import com.google.gson.Gson

class HelpViewModel(
    private val userRepository: UserRepository,
    private val faqRepository: FaqRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson
) : BaseViewModel() {

    private val _item = MutableLiveData<Event<Item>>()
    val item: LiveData<Event<Item>> = _item

    /**
     * A tapped video of the list; the screen opens it.
     */
    fun openYoutubeLink(item: Item) {
        _item.value = Event(item)
    }
}
