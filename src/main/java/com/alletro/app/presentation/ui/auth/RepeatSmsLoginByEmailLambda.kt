/*
 * A two-argument suspend function that, when invoked with a flow collector and a continuation,
 * restarts the email timer on the given view model and returns Unit. Each invoke builds a fresh
 * instance through create and runs its body at once, so no state carries from one call to the
 * next.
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

internal class RepeatSmsLoginByEmailLambda(private val viewModel: EditEmailConfirmViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<FlowCollector<Result<APIResponse<JsonElement>>>, Continuation<Unit?>, Any?> {
    /**
     * Ignores both the resumed value and the collector; the body never suspends, so it finishes in
     * a single step.
     */
    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {

        viewModel.startTimerForEmail()

        return Unit
    }

    /**
     * The value argument is dropped; only the view model and the completion pass to the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RepeatSmsLoginByEmailLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override operator fun invoke(
        p1: FlowCollector<Result<APIResponse<JsonElement>>>,
        p2: Continuation<Unit?>
    ): Any? {
        return (create(p1, p2) as RepeatSmsLoginByEmailLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
