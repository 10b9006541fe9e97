/*
 * Pairs a work list with the selected work, which is null when none is selected.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.models.requests.Work

internal class WorksState(
    val works: List<Work>,
    val selectedWork: Work?
)
