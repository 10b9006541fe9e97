package com.alletro.sdk.ui.theme.alletro

/**
 * Функция по умолчанию для элементов списка: для любого элемента возвращает null.
 *
 */
public object ItemsNoKey : (Any?) -> Nothing? {
    /**
     * Nothing? admits only null, so no item ever gets a key.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
