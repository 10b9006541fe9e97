package com.alletro.sdk.ui.common

import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
public sealed class Destination {

    @Serializable
    @SerialName("RequestCreationNavGraph")
    public sealed class RequestCreationNavGraph : Destination() {
        /**
         * placementId may be missing from decoded input and then becomes null; with default
         * encoding settings it is also left out when null.
         */
        @Serializable
        @SerialName("Main")
        public data class Main(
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
        @SerialName("Success")
        public object Success : RequestCreationNavGraph()
    }
}
