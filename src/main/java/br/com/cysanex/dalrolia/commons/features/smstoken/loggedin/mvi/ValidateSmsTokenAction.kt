/*
 * Declares the closed set of inputs for the logged-in SMS token validation screen. Data class
 * cases carry a payload: the screen model, the typed token, or error texts. Object cases carry
 * nothing and each exists as a single instance. Code elsewhere can branch on the type of an action
 * to decide what to do.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel

/**
 * Because the class is sealed, a `when` used as an expression over it must cover every subclass
 * declared here, so adding a case forces each such branch to handle it.
 */
sealed class ValidateSmsTokenAction {

    /**
     * Equality compares the wrapped screen model, so two Init actions match only when their models
     * are equal.
     */
    data class Init(val validateSmsTokenScreenModel: ValidateSmsTokenScreenModel) : ValidateSmsTokenAction()

    /**
     * equals matches on type rather than identity, and hashCode returns a fixed value, so all
     * instances compare equal and hash alike, keeping the equals and hashCode contract.
     */
    object ResendSmsTokenAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is ResendSmsTokenAction
        override fun hashCode(): Int = -589098106
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object RequestNewSmsTokenAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is RequestNewSmsTokenAction
        override fun hashCode(): Int = 589038921
        override fun toString(): String = "\u30a4\u30eb"
    }

    object ConfirmSmsTokenClickEvent : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is ConfirmSmsTokenClickEvent
        override fun hashCode(): Int = 1656926663
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    /**
     * FillToken and FilledSmsTokenEvent have the same field but are distinct types: data class
     * equality also checks the class, so FillToken("123") is not equal to
     * FilledSmsTokenEvent("123").
     */
    data class FillToken(val token: String) : ValidateSmsTokenAction()
    data class FilledSmsTokenEvent(val token: String) : ValidateSmsTokenAction()

    object DismissAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is DismissAction
        override fun hashCode(): Int = 1303046383
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object ContactSupportAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is ContactSupportAction
        override fun hashCode(): Int = -619016505
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    /**
     * Equality compares both strings field by field.
     */
    data class NotReceivedSmsTokenClickEvent(val error: String, val errorDescription: String) : ValidateSmsTokenAction()

    object NotYourNumberClickEvent : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is NotYourNumberClickEvent
        override fun hashCode(): Int = -703623722
        override fun toString(): String = "NotYourNumberClickEvent"
    }

    object UseAnotherNumberAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is UseAnotherNumberAction
        override fun hashCode(): Int = -257461869
        override fun toString(): String = "\u30a4\u30ba\u30af\u30f3"
    }

    object ShowHelpAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is ShowHelpAction
        override fun hashCode(): Int = 889776760
        override fun toString(): String = "jskdbche"
    }

    object CloseScreenAction : ValidateSmsTokenAction() {
        override fun equals(other: Any?): Boolean = other is CloseScreenAction
        override fun hashCode(): Int = 1545337876
        override fun toString(): String = "bcnsmnfg"
    }
}
