package com.alletro.sdk.ui.theme.alletro

/**
 * Набор стилей текста для темы SDK.
 *
 * Задаёт разные текстовые стили
 * (заголовки, подзаголовки, текст основного контента и т.д.).
 */
public interface TypographyExternal {
    /** Заголовок H1. */
    public val h1: TextStyleExternal

    /** Заголовок H2. */
    public val h2: TextStyleExternal

    /** Заголовок H3. */
    public val h3: TextStyleExternal

    /** Заголовок H4. */
    public val h4: TextStyleExternal

    /** Заголовок H5. */
    public val h5: TextStyleExternal

    /** Заголовок H6. */
    public val h6: TextStyleExternal

    /** Заголовок H7. */
    public val h7: TextStyleExternal

    /** Заголовок H8. */
    public val h8: TextStyleExternal

    /** Базовый стиль основного текста. */
    public val body1: TextStyleExternal

    /** Основной текст (вариант 2). */
    public val body2: TextStyleExternal

    /** Основной текст (вариант 3). */
    public val body3: TextStyleExternal

    /** Основной текст (вариант 4). */
    public val body4: TextStyleExternal

    /** Основной текст (вариант 5). */
    public val body5: TextStyleExternal

    /** Основной текст (вариант 7). */
    public val body7: TextStyleExternal

    /** Текст кнопок. */
    public val button: TextStyleExternal

    /** Текст комментариев / вспомогательной информации. */
    public val comment: TextStyleExternal

    /** Текст в полях ввода. */
    public val inputText: TextStyleExternal

    /** Подпись / небольшой пояснительный текст. */
    public val caption: TextStyleExternal

    /** Текст в поле ввода под сумму. */
    public val inputAmount: TextStyleExternal
}
