/*
 * Closed set of four account states, each exposing a message.
 */
package com.alletro.sdk.models.accounts

sealed class AccountStatus {
    abstract val message: String?

    class NotFound(override val message: String?) : AccountStatus()
    /**
     * The only state whose message cannot be null.
     */
    class NotActive(override val message: String) : AccountStatus()
    class Active(override val message: String?) : AccountStatus()
    class Unknown(override val message: String?) : AccountStatus()
}
