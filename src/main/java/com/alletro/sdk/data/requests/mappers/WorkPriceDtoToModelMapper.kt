/*
 * Builds a Work.Paid model from a work DTO. Identity, description, price and image fields are
 * copied directly, and additional fields are converted one by one through the injected field
 * mapper.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.WorkDto
import com.alletro.sdk.models.requests.Work
import javax.inject.Inject

internal class WorkPriceDtoToModelMapper @Inject constructor(
    private val requestAdditionalFieldDtoToModelMapper: RequestAdditionalFieldDtoToModelMapper,
) : Mapper<WorkDto, Work.Paid> {
    override fun transform(source: WorkDto): Work.Paid {
        return Work.Paid(
            id = source.id,
            label = source.label,
            supplierId = source.supplierId,
            kindId = source.kindId,
            description = source.description,
            finalDescription = source.finalDescription,
            additionalFields = source.additionalFields?.map {
                // Mapped fields are then sorted ascending by their order value. A null list from
                // the DTO becomes an empty list, so the model never holds null here.
                requestAdditionalFieldDtoToModelMapper.transform(it)
            }?.sortedBy { it.order } ?: emptyList(),
            price = source.price,
            image = source.image,
        )
    }
}
