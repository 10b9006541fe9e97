/*
 * Looks up the rate-request sheet among the view model's current bottom sheet states and emits it
 * as a command to show that sheet.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheetViewModel
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetContent

internal class ShowRateRequestBottomSheet(private val model: BaseBottomSheetViewModel<RequestsScreenContent, RateRequestBottomSheetContent>) {

    suspend operator fun invoke() {
        // first() throws if the state holds no such sheet, so one must be present before this
        // runs.
        val rateRequestSheet =
            model._bottomSheetsState.value.states.filterIsInstance<RateRequestBottomSheetContent>()
                .first()
        model._showBottomSheetCommand.emit(rateRequestSheet)
    }
}
