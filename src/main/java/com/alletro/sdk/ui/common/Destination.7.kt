package com.alletro.sdk.ui.common

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName below is the type discriminator written into encoded destinations; renaming one
 * stops values encoded earlier from decoding.
 */
@Polymorphic
@Serializable
sealed class Destination {
    
    @Serializable
    @SerialName("RequestCreationNavGraph")
    sealed class RequestCreationNavGraph: Destination() {
        /**
         * An empty companion lets extension members be declared on the type name itself.
         */
        companion object
        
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
    }

    @Serializable
    @SerialName("RequestDetails")
    data class RequestDetails(val requestId: Int): Destination() {
        companion object
    }

}
