/*
 * Builds the review DTO from a review model by copying rating and comment unchanged, with no
 * validation or defaulting, so whatever the model holds is sent.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestReviewDto
import com.alletro.sdk.models.requests.RequestReview
import javax.inject.Inject

class RequestReviewToDtoMapper @Inject constructor() : Mapper<RequestReview, RequestReviewDto> {
    override fun transform(source: RequestReview): RequestReviewDto {
        return RequestReviewDto(rating = source.rating, comment = source.comment)
    }
}
