/*
 * Holds one public compile-time integer constant, RESULT_EXIT, visible across the package.
 */
package com.alletro.sdk.common

const val RESULT_EXIT = 11112
