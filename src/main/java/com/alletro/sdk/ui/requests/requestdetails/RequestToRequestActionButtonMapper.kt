/*
 * Chooses the optional action button for a request's detail screen, with its label resolved
 * through the application context; null means no button is shown.
 */
package com.alletro.sdk.ui.requests.requestdetails

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.Request
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Маппер преобразует заявку в кнопку действия.
 */
internal class RequestToRequestActionButtonMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<Request, RequestDetailsActionButton?> {

    override fun transform(source: Request): RequestDetailsActionButton? {
        // Without a placement no button is offered, whatever the payment and close flags say.
        if (source.placementId == null) return null

        // Payment wins over closing: a request that is both payable and closable gets Pay.
        return if (source.isInAppPaymentAvailable) {
            RequestDetailsActionButton.Pay(context.getString(R.string.scr_any_btn_pay))
        } else if (source.isClosable) {
            RequestDetailsActionButton.Close(context.getString(R.string.scr_any_btn_close_request))
        } else {
            null
        }
    }
}
