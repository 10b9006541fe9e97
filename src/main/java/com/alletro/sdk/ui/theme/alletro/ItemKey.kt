package com.alletro.sdk.ui.theme.alletro

/**
 * Возвращает ключ элемента списка по его индексу.
 *
 */
public class ItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * p1 must be a valid index into items, else IndexOutOfBoundsException; the item itself may be
     * null.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
