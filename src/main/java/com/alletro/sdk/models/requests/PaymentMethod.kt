/*
 * Maps payment kinds to int ids; fromId throws NoSuchElementException for an unknown id such as 2.
 */
package com.alletro.sdk.models.requests

enum class PaymentMethod(val id: Int) {
    Cash(0), Cashless(1);

    companion object {

        fun fromId(id: Int): PaymentMethod = PaymentMethod.values().first {
            it.id == id
        }
    }
}
