package com.alletro.sdk.ui.requests.createrequest.requestkindselection

/**
 * События экрана выбора рода заявкана создание
 */
internal sealed class RequestKindSelectionEvent
{
    /**
     * Событие нажатия кнопки "Показать еще типы заявок" на экране выбора рода заявкана создание
     */
    object NextRequestKindsButtonClicked : RequestKindSelectionEvent()

    /**
     * Событие выбора типа заявки на экране выбора рода заявкана создание
     *
     * @param requestKindId Id типа заявки, на которую нажал пользователь
     */
    class RequestKindSelected(val requestKindId: String) : RequestKindSelectionEvent()
}
