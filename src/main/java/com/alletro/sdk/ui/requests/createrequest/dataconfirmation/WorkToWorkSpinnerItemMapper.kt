/*
 * Maps each Work to the spinner item of the matching Free or Paid kind, keeping its id and label.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.Work
import javax.inject.Inject

internal class WorkToWorkSpinnerItemMapper @Inject constructor() : Mapper<Work, WorkSpinnerItem> {

    override fun transform(source: Work): WorkSpinnerItem {
        // Used as an expression without else, so every Work subtype must be listed here.
        return when (source) {
            is Work.Free -> WorkSpinnerItem.Free(source.id, source.label)
            is Work.Paid -> WorkSpinnerItem.Paid(source.id, source.label)
        }
    }
}
