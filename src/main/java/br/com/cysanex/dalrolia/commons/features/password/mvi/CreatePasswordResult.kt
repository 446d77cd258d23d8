/*
 * Models every outcome a password-creation flow can report as one sealed hierarchy, so a `when`
 * over a CreatePasswordResult can be exhaustive without an else branch. Data classes carry a
 * payload (the password, nullable error and description texts, or a nullable CustomResponseError),
 * while data objects are payload-free signals for navigation, validation, keyboard, error sheets
 * and form steps.
 */
package br.com.cysanex.dalrolia.commons.features.password.mvi

import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

sealed class CreatePasswordResult {
    data class OnCreatePasswordSuccess(val password: String) : CreatePasswordResult()
    /**
     * Both texts are nullable, and data-class equality compares both, so two results with the same
     * error but different descriptions are not equal.
     */
    data class CreatePasswordModalError(val error: String?, val description: String?) : CreatePasswordResult()
    data class GenericError(val error: String?, val description: String?) : CreatePasswordResult()
    data class GenericErrorExceededScreen(val error: String?, val description: String?) : CreatePasswordResult()
    data object OnBack : CreatePasswordResult()
    data class OnWrongCredentials(val error: CustomResponseError?) : CreatePasswordResult()
    /**
     * A data object's generated toString returns its simple name; this override returns a fixed
     * literal instead, while equals and hashCode stay type-based.
     */
    data object RetypePasswordIncorrect : CreatePasswordResult() {
        override fun toString(): String = "\u30a4\u30ba\u30af\u30f3"
    }
    data object ClearRetypePassword : CreatePasswordResult() {
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
    data object DidAnythingToCreatePassword : CreatePasswordResult() {
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }
    data object DidValidateRetypePassword : CreatePasswordResult() {
        override fun toString(): String = "\u307e\u305f\u306f"
    }
    data object Dismiss : CreatePasswordResult() {
        override fun toString(): String = "\u30a4\u30eb"
    }
    data object CreatePasswordGenericErrorBottomSheet : CreatePasswordResult()
    /**
     * Like the overrides above, this only changes the string form, as in logging.
     */
    data object FlagResult : CreatePasswordResult() {
        override fun toString(): String = "pqknsfun"
    }
    data object BareResult : CreatePasswordResult() {
        override fun toString(): String = "bcnsmnfg"
    }
    /**
     * Without an override, toString yields "DidNotEnterEqualPassword".
     */
    data object DidNotEnterEqualPassword : CreatePasswordResult()

    // Results of the logged-in password change (profile): navigation, keyboard, error sheets and
    // the analytics steps of the form.
    data object BackToAppSettingsValidateAppPassword : CreatePasswordResult()
    data object HideKeyboard : CreatePasswordResult()
    data object NoNetworkError : CreatePasswordResult()
    data object ImpervaError : CreatePasswordResult()
    data object NetworkError : CreatePasswordResult()
    data object ShowGenericErrorBottomSheet : CreatePasswordResult()
    data object ShowCentralErrorBottomSheet : CreatePasswordResult()
    data object FilledPassword : CreatePasswordResult()
    data object PasswordEventAlpha : CreatePasswordResult()
    data object PasswordEventBeta : CreatePasswordResult()
}
