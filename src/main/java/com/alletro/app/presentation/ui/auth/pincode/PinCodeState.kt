/*
 * Holds the PIN screen's state: a new PIN being typed, that PIN being repeated for confirmation,
 * or an existing PIN being entered, each with its user.
 */
package com.alletro.app.presentation.ui.auth.pincode

import com.alletro.app.data.model.UserEntity

sealed class PinCodeState {

  abstract val user: UserEntity

  data class Install(
    override val user: UserEntity,
    val newPinCode: String
  ) : PinCodeState()

  data class Confirmation(
    override val user: UserEntity,
    val installed: String,
    val repeated: String
  ) : PinCodeState()

  data class Enter(
    override val user: UserEntity,
    val entered: String
  ) : PinCodeState()

  /**
   * Counts only the string being typed at the moment. For example, Confirmation with installed
   * "1234" and repeated "12" gives 2.
   */
  val progress: Int
    get() = when (this) {
      is Install -> newPinCode.length
      is Confirmation -> repeated.length
      is Enter -> entered.length
    }

}
