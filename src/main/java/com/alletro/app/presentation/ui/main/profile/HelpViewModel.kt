/*
 * Loads the help videos in two steps. The backend response carries a playlist id and a key, and
 * these are passed to FaqRepository to fetch the video list. The videos and a tapped video reach
 * the screen as one-shot events, and failures become alert text.
 */
package com.alletro.app.presentation.ui.main.profile

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.Item
import com.alletro.app.data.model.ResultOld
import com.alletro.app.data.repository.user.FaqRepository
import com.alletro.app.data.repository.user.UserRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class HelpViewModel(
    private val userRepository: UserRepository,
    private val faqRepository: FaqRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * The tapped video, wrapped in an Event so it is opened once.
     */
    private val _item = MutableLiveData<Event<Item>>()
    val item: LiveData<Event<Item>> = _item

    private val _video = MutableLiveData<Event<List<Item>>>()
    val video: LiveData<Event<List<Item>>> = _video

    /**
     * The alert is a plain String, not an Event, so a new observer gets the last message again.
     */
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> = _alert

    /**
     * The playlist and its key come from the backend; the videos from the playlist service.
     */
    fun initVideo(resources: Resources) {
        viewModelScope.launch {
            userRepository.getVideoFaqKey().collect { result ->
                when (result) {
                    is ResultOld.Success -> loadVideo(gson.fromJson(result.data.data, JsonObject::class.java))
                    is ResultOld.ErrorResponse -> _alert.value = result.data.message
                    is ResultOld.Error -> _alert.value = result.exception.defaultUserMessage()
                    // The Loading state changes nothing; only outcomes do.
                    ResultOld.Loading -> Unit
                }
            }
        }
    }

    private suspend fun loadVideo(keys: JsonObject) {
        // The JSON must hold "playlistId" and "key". JsonObject.get returns null for a missing
        // member, and calling asString on that null throws. ErrorResponse and Loading fall to the
        // else branch and change nothing.
        faqRepository.getVideo(keys.get("playlistId").asString, keys.get("key").asString).collect { result ->
            when (result) {
                is ResultOld.Success -> _video.value = Event(result.data.items)
                is ResultOld.Error -> _alert.value = result.exception.defaultUserMessage()
                else -> Unit
            }
        }
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }

    /**
     * A tapped video of the list; the screen opens it.
     */
    fun openYoutubeLink(item: Item) {
        // The item is posted as a one-shot event for the screen to open.
        _item.value = Event(item)
    }
}
