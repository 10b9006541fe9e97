/*
 * Converts a request DTO into the domain Request model by handing type, status, attachment, order
 * and additional-field conversion to injected mappers, and resolving the request kind through a
 * map keyed by kind id. Attachments are converted once and then used twice: stored as the clipped
 * files, and searched for the audio description. Audio info is derived from that attachment's URL,
 * and a failed lookup leaves the field empty rather than failing the mapping.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.SuspendMapper
import com.alletro.sdk.data.requests.dto.PaymentStatus
import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto
import com.alletro.sdk.data.requests.dto.RequestDto
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.services.AudioProcessing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Both kind maps are passed in per instance through assisted injection, so each mapper works
 * against one snapshot of the kinds.
 */
internal class RequestDtoToModelMapper @AssistedInject constructor (
    @Assisted private val requestKindsMapById: Map<String, RequestKind>,
    @Assisted private val requestInputFieldsDtoMapById: Map<String, RequestAdditionalFieldDto>,
    private val requestTypeIdMapper: RequestTypeIdMapper,
    private val requestStatusIdMapper: RequestStatusIdMapper,
    private val clippedFileDtoToModelMapper: ClippedFileDtoToModelMapper,
    private val requestOrderDtoToModelMapper: RequestOrderDtoToModelMapper,
    private val audioProcessing: AudioProcessing,
    private val requestAdditionalFieldDtoToModelMapper: RequestAdditionalFieldDtoToModelMapper
) : SuspendMapper<RequestDto, Request> {
    override suspend fun transform(source: RequestDto): Request {
        // Converted before building the model so the same list serves both clippedFiles and the
        // audio lookup below.
        val attachments = source.clippedFiles.map(clippedFileDtoToModelMapper::transform)

        // Fallbacks: an unknown kindId throws IllegalArgumentException from requireNotNull; a
        // blank description becomes null; paymentType 1 gives Cashless and any other value (for
        // example 2 or null) gives Cash; paymentStatus 0 gives NotPaid and anything else gives
        // Paid; a null taxAmount becomes 0; null additionalFields become an empty list.
        return Request(
            id = source.id,
            categoryId = source.categoryId,
            number = source.number,
            type = requestTypeIdMapper.transform(source.typeId),
            kind = requireNotNull(requestKindsMapById[source.kindId]) {
                "Unknown request kind id: ${source.kindId}"
            },
            supplierId = source.supplierId,

            isUrgent = source.isUrgent,
            isEmergency = source.isEmergency,
            isPayment = source.isPaid,

            mcAddress = source.mcAddress,
            mcSector = source.mcSector,
            textDescription = source.description?.takeIf(String::isNotBlank),
            // Audio description is attached as a clipped file with a fixed name
            audioDescriptionInfo = attachments.find { it.name == AUDIO_FILE_NAME }?.url?.let {
                // This is null when no attachment has exactly AUDIO_FILE_NAME, when its url is
                // null, or when getAudioInfo fails. Only the first match found is used.
                audioProcessing.getAudioInfo(it).getOrNull()
            },
            paymentMethod = if (source.paymentType == 1) PaymentMethod.Cashless else PaymentMethod.Cash,

            placementId = source.placementId,
            workId = source.workId,

            responsiblePerson = source.responsiblePerson?.toModel(source.plannedArrivalDateTime),

            clippedFiles = attachments,
            amountCopecks = source.amount,
            taxAmountCopecks = source.taxAmount ?: 0,
            paymentStatus = if (source.paymentStatus == 0) PaymentStatus.NotPaid else PaymentStatus.Paid,
            orderInfo = requestOrderDtoToModelMapper.transform(source.order),
            createdAt = source.createdAt,
            additionalFields = source.additionalFields?.map { field ->
                requestAdditionalFieldDtoToModelMapper.transform(field)
            } ?: emptyList(),
            status = requestStatusIdMapper.transform(source.statusId),
            pdfUrl = source.pdfUrl,
            plannedArrivalDateTime = source.plannedArrivalDateTime,
            plannedEndDate = source.plannedEndDate,
            performingEndedAt = source.performingEndedAt
        )
    }

    /**
     * These are internal so other code in the module can use them; transform matches attachment
     * names against AUDIO_FILE_NAME exactly.
     */
    companion object {
        internal const val AUDIO_FILE_MIME_TYPE = "audio/x-flac"
        internal const val AUDIO_FILE_NAME = "accident_description.flac"
    }
}
