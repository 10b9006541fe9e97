/*
 * Wraps the Browser details that Order and RequestPaymentConfirmation may carry.
 */
package com.alletro.sdk.models.payment

class ConsumerDevice(val browser: Browser) {
}
