/*
 * Defines the closed set of analytics events, each with a fixed tag and optional attributes that
 * AnalyticsServiceWrapper passes to the reporting service. Events without parameters are singleton
 * objects whose args stay null. Events with parameters are classes that build their args map once,
 * at construction. Outcome events are nested sealed hierarchies that share one tag and differ only
 * in a result attribute of 1 or 0. The shared attribute keys and result values are kept in the
 * private companion at the bottom.
 */
package com.alletro.sdk.services.analytics

sealed class AnalyticsEvent(val tag: String) {
    
    /**
     * This is null by default, so plain events report no attributes; subclasses that carry data
     * override it with a non-null map.
     */
    open val args: Map<String, Any>? = null

    object SessionStart: AnalyticsEvent("CK_Session_start")

    object LaunchFirstTime: AnalyticsEvent("CK_Launch_first-time")

    // The tag mixes Latin and Cyrillic letters.
    object UserLogin: AnalyticsEvent("C\u041a_user_login")

    // The tag is written with Cyrillic letters.
    object UserLogout: AnalyticsEvent("\u0421\u041a_user_logout")

    /**
     * The class keeps status and serviceType readable as properties and also copies them into args
     * under the shared keys.
     */
    class PersonalAccPageSaveCompleted(
        val status: String,
        val serviceType: String,
    ): AnalyticsEvent("CK_PersonalAccPage_saveCompleted") {
        override val args: Map<String, Any> = mapOf(STATUS_KEY to status, SERVICE_TYPE_KEY to serviceType)
    }

    /**
     * Both outcomes report the same tag, so only args tells them apart: Added sends success=1 and
     * Error sends success=0.
     */
    sealed class AddressPageSave: AnalyticsEvent("CK_AddressPage_save") {
        object Added: AddressPageSave() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to SUCCESS_RESULT_VALUE)
        }
        object Error: AddressPageSave() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to ERROR_RESULT_VALUE)
        }
    }

    object MainNewAddressAdd: AnalyticsEvent("CK_Main_NewAddress_add")

    object WelcomePageNewAddressAdd: AnalyticsEvent("CK_WelcomePage_NewAddress_add")

    object WelcomePageOfferedAddressSelect: AnalyticsEvent("CK_WelcomePage_OfferedAddress_select")

    object MainAddressView: AnalyticsEvent("CK_Main_AddressView")

    object MainAddressEdit: AnalyticsEvent("CK_Main_AddressEdit")

    object MeterReadingsEnter: AnalyticsEvent("CK_MeterReadings_enter")

    object MeterReadingsDownload: AnalyticsEvent("CK_MeterReadings_download")

    object MeterReadingsHistory: AnalyticsEvent("CK_MeterReadings_history")

    object MeterReadingsSubmit: AnalyticsEvent("CK_MeterReadings_submit")

    /**
     * This follows the same scheme as AddressPageSave, with one tag for both outcomes and a result
     * attribute of 1 on Success and 0 on Error.
     */
    sealed class MeterReadingsSubmitResult: AnalyticsEvent("CK_MeterReadings_submitResult") {
        object Error: MeterReadingsSubmitResult() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to ERROR_RESULT_VALUE)
        }
        object Success: MeterReadingsSubmitResult() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to SUCCESS_RESULT_VALUE)
        }
    }

    class PaymentSubmit(
        val isCheckboxChanged: Boolean,
        val isAmountChanged: Boolean,
    ): AnalyticsEvent("CK_Payment_submit") {
        private companion object {
            const val CHECKBOX_CHANGE_KEY = "checkboxChange"
            const val AMOUNT_CHANGE_KEY = "amountChange"
        }

        /**
         * The booleans are sent as 1 or 0; for example, isCheckboxChanged=true and
         * isAmountChanged=false give checkboxChange=1 and amountChange=0.
         */
        override val args: Map<String, Any> = mapOf(
            CHECKBOX_CHANGE_KEY to when (isCheckboxChanged) {
                true -> 1
                else -> 0
            },
            AMOUNT_CHANGE_KEY to when (isAmountChanged) {
                true -> 1
                else -> 0
            }
        )
    }

    object MainPaymentTotal: AnalyticsEvent("CK_Main_PaymentTotal")

    // The tag starts with a Cyrillic letter.
    object PaymentAddressChange: AnalyticsEvent("\u0421K_Payment_AddressChange")

    object MainMeterReadings: AnalyticsEvent("CK_Main_MeterReadings")

    object PersonalAccPageAddNew: AnalyticsEvent("CK_PersonalAccPage_addNew")

    object PersonalAccPageSelect: AnalyticsEvent("CK_PersonalAccPage_select")

    object PersonalAccPageDelete: AnalyticsEvent("CK_PersonalAccPage_delete")

    /**
     * serviceType is a plain constructor parameter, not a property, so callers can reach its value
     * only through args.
     */
    class MainPersonalAccOpen(
        serviceType: String,
    ): AnalyticsEvent("CK_Main_PersonalAcc_open") {
        override val args: Map<String, Any> = mapOf(SERVICE_TYPE_KEY to serviceType)
    }

    /**
     * The tag belongs to the AddressEdit group rather than following the class name.
     */
    object MainPlacementSettingsEditPlacement: AnalyticsEvent("CK_Main_AddressEdit_edit")

    object MainPlacementSettingsManageAccounts: AnalyticsEvent("CK_Main_AddressEdit_manageAccount")

    sealed class PersonalAccPageDeleteCompleted: AnalyticsEvent("CK_PersonalAccPage_deleteCompleted") {
        object Success: PersonalAccPageDeleteCompleted() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to SUCCESS_RESULT_VALUE)
        }
        object Error: PersonalAccPageDeleteCompleted() {
            override val args: Map<String, Any> = mapOf(RESULT_KEY to ERROR_RESULT_VALUE)
        }
    }

    object PersonalAccPageSave: AnalyticsEvent("CK_PersonalAccPage_save")

    /**
     * The counts are passed through unchanged as Int values; for example, 2 accounts and 1
     * placement give accounts_after_tutorial=2 and addresses_after_tutorial=1.
     */
    class TutorialDone(val accountsCount: Int, val placementsCount: Int): AnalyticsEvent("CK_Tutorial_done") {
        private companion object {
            const val ACCOUNTS_AFTER_TUTORIAL_KEY = "accounts_after_tutorial"
            const val ADDRESSES_AFTER_TUTORIAL_KEY = "addresses_after_tutorial"
        }

        override val args: Map<String, Any> = mapOf(
                ACCOUNTS_AFTER_TUTORIAL_KEY to accountsCount,
                ADDRESSES_AFTER_TUTORIAL_KEY to placementsCount
        )
    }

    /**
     * This companion is private to AnalyticsEvent but visible to its nested event classes, and
     * RESULT_KEY goes with the 1/0 values used by all three outcome hierarchies.
     */
    private companion object {
        const val STATUS_KEY = "\u0441\u0442\u0430\u0442\u0443\u0441"
        const val RESULT_KEY = "success"
        const val SUCCESS_RESULT_VALUE = 1
        const val ERROR_RESULT_VALUE = 0
        const val SERVICE_TYPE_KEY = "\u0442\u0438\u043f \u0443\u0441\u043b\u0443\u0433\u0438"
    }
}
