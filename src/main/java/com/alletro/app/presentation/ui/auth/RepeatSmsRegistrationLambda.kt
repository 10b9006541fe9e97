/*
 * A two-argument suspend function object that does nothing: invoked with a flow collector and a
 * continuation, it builds a fresh instance through create and runs a body that returns Unit
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class RepeatSmsRegistrationLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<FlowCollector<Result<APIResponse<JsonElement>>>, Continuation<Unit?>, Any?> {
    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {

        return Unit
    }

    /**
     * The value argument is dropped; only the completion is kept, cast to the type the constructor
     * takes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RepeatSmsRegistrationLambda(completion as Continuation<Any?>) as Continuation<Unit>
    }

    override operator fun invoke(
        p1: FlowCollector<Result<APIResponse<JsonElement>>>,
        p2: Continuation<Unit?>
    ): Any? {
        return (create(p1, p2) as RepeatSmsRegistrationLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
