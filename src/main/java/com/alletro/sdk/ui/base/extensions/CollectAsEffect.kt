package com.alletro.sdk.ui.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> Flow<T>.collectAsEffect(
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit,
) {
    val currentOnEvent = rememberUpdatedState(block)
    // Keyed on Unit, so collection starts once and lasts until this leaves composition. flowOn
    // moves only upstream emission to context; block runs in the effect's scope.
    LaunchedEffect(Unit) {
        // Reads the latest block on every emission so recompositions with a new block take effect
        onEach { currentOnEvent.value(it) }.flowOn(context).launchIn(this)
    }
}
