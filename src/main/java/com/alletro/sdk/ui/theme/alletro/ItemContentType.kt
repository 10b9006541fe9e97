package com.alletro.sdk.ui.theme.alletro

/**
 * Возвращает тип содержимого элемента списка по его индексу.
 *
 */
public class ItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The element, null included, is passed to contentType; an out-of-range p1 throws.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
