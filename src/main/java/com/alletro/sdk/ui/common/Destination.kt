/*
 * Defines every screen the SDK can navigate to as one sealed, polymorphically serializable
 * hierarchy, so a back stack of Destination values can be encoded and rebuilt by
 * kotlinx.serialization. Each subclass's @SerialName is the type tag written into the encoded
 * form, so it has to stay unique across the whole hierarchy, nested classes included. Objects
 * stand for screens without arguments; data classes carry the ids a screen needs, as strings,
 * except request ids, which are Int. The request-creation wizard is grouped under its own sealed
 * subclass, so code can match on all of its steps as one type.
 */
package com.alletro.sdk.ui.common

import com.alletro.sdk.models.requests.RequestType
import com.alletro.sdk.ui.placements.UserFlow
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Экраны навигации SDK. Каждый экран сериализуем, чтобы стек навигации
 * можно было сохранить и восстановить.
 */
@Polymorphic
@Serializable
sealed class Destination {

  /** Приветственный экран. */
  @SerialName(Welcome.SERIAL_NAME)
  @Serializable
  object Welcome : Destination() {
    /**
     * Kept as a constant so the annotation and any code comparing against the encoded type tag
     * read the same string; renaming the object does not change what gets stored.
     */
    const val SERIAL_NAME = "Welcome"
  }

  /** Список помещений. */
  @SerialName(Placements.SERIAL_NAME)
  @Serializable
  object Placements : Destination() {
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

    /**
     * The UserFlow value is encoded with the route, so it survives a save and restore of the
     * stack; internal, so only code inside the SDK module can build this destination.
     */
    @Serializable
    @SerialName("AddAccount")
    internal data class AddAccount(
        val placementId: String,
        val userFlow: UserFlow,
    ) : Destination()

    @Serializable
    @SerialName("CreateAccount")
    internal data class CreateAccount(
        val placementId: String,
        val serviceId: String,
        val userFlow: UserFlow,
    ) : Destination()

    @Serializable
    @SerialName("ConsumptionHistory")
    internal data class ConsumptionHistory(
        val meterId: String,
        val placementId: String,
    ) : Destination()

    /**
     * userFlow has a default, so by kotlinx.serialization defaults it is left out when encoding if
     * it equals Main and filled back in when it is missing on decode; addressId has no default and
     * must always be passed, even as null.
     */
    @Serializable
    @SerialName("CreatePlacement")
    data class CreatePlacement(
        val addressId: String?,
        val userFlow: UserFlow = UserFlow.Main
    ) : Destination()

    /**
     * The selected date is kept as a nullable String, so the route encodes without a custom date
     * serializer; null means nothing is preselected.
     */
    @Serializable
    @SerialName("DatePicker")
    data class DatePicker(
        val id: String,
        val selectedDateUtc: String? = null
    ) : Destination()

    @Serializable
    @SerialName("DateRangePicker")
    data class DateRangePicker(
        val startDate: String? = null,
        val endDate: String? = null
    ) : Destination()

    @Serializable
    @SerialName("EnterReadings")
    data class EnterReadings(
        val meterId: String
    ) : Destination()

    @Serializable
    @SerialName("ManagementCompany")
    data class ManagementCompany(
        val managementCompanyId: String
    ) : Destination()

    /**
     * Same pattern as the nested SERIAL_NAME constants above: the tag is reachable as a constant
     * without repeating the literal.
     */
    @Serializable
    @SerialName(PlacementDetails.SERIAL_NAME)
    data class PlacementDetails(val placementId: String) : Destination() {
        companion object {
            const val SERIAL_NAME = "PlacementDetails"
        }
    }

    @Serializable
    @SerialName("Payment")
    data class Payment(val placementId: String? = null) : Destination()

    /**
     * The nested steps share Destination as their root, so tags such as "Main" and "Success" must
     * not clash with any other subclass in the hierarchy.
     */
    @Serializable
    @SerialName("RequestCreationNavGraph")
    sealed class RequestCreationNavGraph : Destination() {
        /**
         * An empty companion object still lets extension functions be declared on it from other
         * files.
         */
        companion object

        /**
         * The class is internal while its properties are marked public, so they are visible
         * wherever the class itself is.
         */
        @Serializable
        @SerialName("Main")
        internal data class Main(
            public val flowType: RequestCreationFlow,
            public val placementId: String? = null,
        ) : RequestCreationNavGraph()

        @Serializable
        @SerialName("PlacementSelection")
        public object PlacementSelection : RequestCreationNavGraph()

        @Serializable
        @SerialName("RequestKindSelection")
        public object RequestKindSelection : RequestCreationNavGraph()

        @Serializable
        @SerialName("RequestPaymentMethodSelection")
        public object RequestPaymentMethodSelection : RequestCreationNavGraph()

        @Serializable
        @SerialName("RequestDescriptionVoiceRecording")
        public object RequestDescriptionVoiceRecording : RequestCreationNavGraph()

        @Serializable
        @SerialName("RequestDescriptionTextOnlyInput")
        public object RequestDescriptionTextOnlyInput : RequestCreationNavGraph()

        @Serializable
        @SerialName("RequestDescriptionTextVoiceInput")
        public object RequestDescriptionTextVoiceInput : RequestCreationNavGraph()

        @Serializable
        @SerialName("ServiceUnavailable")
        public object ServiceUnavailable : RequestCreationNavGraph()

        @Serializable
        @SerialName("SupplierSelection")
        data class SupplierSelection(
            val placementId: String
        ): RequestCreationNavGraph() {
            companion object
        }

        @Serializable
        @SerialName("WorkSelection")
        data class WorkSelection(
            val supplierId: String,
            val requestKindId: String
        ): RequestCreationNavGraph(){
            companion object
        }

        @Serializable
        @SerialName("FullNameConfirmation")
        object FullNameConfirmation : RequestCreationNavGraph()

        @Serializable
        @SerialName("FileAttachment")
        object FileAttachment : RequestCreationNavGraph()

        @Serializable
        @SerialName("DataConfirmation")
        object DataConfirmation : RequestCreationNavGraph()

        @Serializable
        @SerialName("Success")
        public object Success : RequestCreationNavGraph()
    }

    @Serializable
    @SerialName("RequestDetails")
    data class RequestDetails(val requestId: Int): Destination() {
        companion object
    }

    @Serializable
    @SerialName("RequestMessenger")
    data class RequestMessenger(
        val requestId: Int,
    ) : Destination()

    /**
     * selectedType falls back to Utility; the two nullable fields have no default, so callers must
     * name them explicitly, even as null, and the decoder expects them in the input.
     */
    @Serializable
    @SerialName(Requests.SERIAL_NAME)
    data class Requests(
        val selectedType: RequestType = RequestType.Utility,
        val createRequestWithPlacementId: String?,
        val requestId: Int?,
    ) : Destination() {
        companion object {
            const val SERIAL_NAME = "Requests"
        }
    }

    @Serializable
    @SerialName("TransmitReadings")
    data class TransmitReadings(
        val placementId: String,
    ) : Destination()

    @Serializable
    @SerialName("UpdatePlacement")
    data class UpdatePlacement(val placementId: String) : Destination()

    /**
     * With no arguments, UpdateRequest() carries requestKindId = null and requestId =
     * REQUEST_NO_ID, that is -1, which marks that no request id was given.
     */
    @Serializable
    @SerialName("UpdateRequest")
    data class UpdateRequest(
        val requestKindId: String? = null,
        val requestId: Int = REQUEST_NO_ID
    ) : Destination() {

        companion object {
            const val REQUEST_NO_ID = -1
        }
    }

    /**
     * Both title and url are required and have no defaults, so a WebView route cannot be built
     * without them.
     */
    @Serializable
    @SerialName("WebView")
    data class WebView(
        val title: String,
        val url: String,
    ) : Destination()
}
