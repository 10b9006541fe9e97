package com.alletro.sdk.ui.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Экраны навигации SDK. Каждый экран сериализуем, чтобы стек навигации
 * можно было сохранить и восстановить.
 */
@Serializable
sealed class Destination {

  /** Приветственный экран. */
  @SerialName(Welcome.SERIAL_NAME)
  @Serializable
  object Welcome : Destination() {
    const val SERIAL_NAME = "Welcome"
  }

  /** Список помещений. */
  @SerialName(Placements.SERIAL_NAME)
  @Serializable
  object Placements : Destination() {
    /**
     * This is the serialized name too, so it must stay unchanged and unique among Destination
     * subclasses.
     */
    const val SERIAL_NAME = "Placements"
  }

  /** Лента уведомлений. */
  @SerialName("Notifications")
  @Serializable
  object Notifications : Destination()

  /** Фильтр заявок. */
  @SerialName("RequestsFilter")
  @Serializable
  object RequestsFilter : Destination()

  /** Лицевой счёт [accountId] в помещении [placementId]. */
  @SerialName("AccountInfo")
  @Serializable
  data class AccountInfo(val accountId: String, val placementId: String) : Destination()
}
