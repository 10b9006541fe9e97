/*
 * Two page-level counts: total results and results per page.
 */
package com.alletro.app.data.model

data class PageInfo(
    val totalResults: Long,
    val resultsPerPage: Long
)
