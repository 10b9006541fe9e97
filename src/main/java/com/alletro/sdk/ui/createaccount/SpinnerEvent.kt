/*
 * Spinner events: opened, dismissed, or an item of type T chosen.
 */
package com.alletro.sdk.ui.createaccount

sealed class SpinnerEvent<T> {
    class Clicked<T>: SpinnerEvent<T>()
    class Dismiss<T>: SpinnerEvent<T>()
    class Selected<T>(val selectedItem: T): SpinnerEvent<T>()
}
