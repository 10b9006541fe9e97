/*
 * Pairs an optional failure message with a flag that says whether validation passed.
 */
package com.alletro.sdk.services.amountvalidation

class AmountValidationResult (val message: String?, val isSuccess: Boolean) { }
