/*
 * Shared constants: a date-time pattern, user-facing error texts, an id value of -1 and a refresh
 * flag.
 */
package com.alletro.app.common

const val DEFAULT_DATE_TIME_PATTERN = "dd MMMM yyyy, HH:mm"
const val REQUIRED_FIELD_ERROR_MESSAGE = "Обязательное поле"
const val NO_SUCH_ID = -1

const val UNKNOWN_ERROR_MESSAGE = "Что-то пошло не так. Попробуйте позднее"

const val refreshMainScreenEnabled = true
