/*
 * Login outcome: a bare success, or a failure with message and error.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.auth.LoginResponseError

sealed class LoginResultOld {
    class Success : LoginResultOld()
    class Failure(val message: String, val loginResponseError: LoginResponseError) : LoginResultOld()
}
