package com.alletro.app.presentation.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.common.BaseViewModel

class HistoryVersionViewModel : BaseViewModel() {

    private val _openedPositions = MutableLiveData<Set<Int>>(emptySet())
    val openedPositions: LiveData<Set<Int>> = _openedPositions

    /**
     * The arrow of a version row opens its description, or closes it when open.
     */
    fun arrowClick(position: Int) {
        val opened = _openedPositions.value.orEmpty()
        _openedPositions.value = if (position in opened) opened - position else opened + position
    }
}
