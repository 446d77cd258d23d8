/*
 * Turns login-screen actions and outcomes into analytics events sent through the injected
 * AnalyticsTracker. Each method builds fixed category, action and label strings from the companion
 * constants and makes a single tracker call. The methods keep no state between calls and need no
 * particular call order. The only constructor value read after construction besides the tracker is
 * customerType, and only trackLoginSuccess reads it. Events go out through trackInteraction,
 * trackNonInteraction, trackScreen, trackLoginSuccess, or trackCustom with a Bundle holding the
 * event_action and event_label keys.
 */
package br.com.cysanex.dalrolia.authentication.features.login.analytics

import android.os.Bundle
import dalrolia.AnalyticsTracker

/**
 * customerType may be null, and trackLoginSuccess sends an empty string in its place, so no other
 * method depends on it.
 */
class LoginAnalyticsUtils(
    private val analytics: AnalyticsTracker,
    private val customerType: String?
) {

    /**
     * SCREEN_NAME and SCREEN_LOGIN hold equal text but are separate constants, so editing one
     * changes only the methods that use it: trackScreenName for the first and most event
     * categories for the second.
     */
    companion object {
        private const val ERROR_NO_NETWORK = "erro de conexão"
        private const val SCREEN_NAME = "login"
        private const val RETURN = "retorno"
        private const val BOTTOM_SHEET_ACTIVE_FINGERPRINT = "biometria-digital/habilitar-biometria-digital"
        private const val BOTTOM_SHEET_ACTIVE_FINGERPRINT_FAILED = "biometria-digital/erro-na-habilitação"
        /**
         * The template expands at compile time, so the success screen is the activation screen
         * path with "/sucesso" appended, and renaming the base path moves both together.
         */
        private const val BOTTOM_SHEET_ACTIVE_FINGERPRINT_SUCCESS = "$BOTTOM_SHEET_ACTIVE_FINGERPRINT/sucesso"
        private const val BOTTOM_SHEET_NOTIFICATION_SCREEN_NAME = "permissao-notificacao"

        private const val EVENT_LABEL_FORGOT_PASSWORD = "esqueci_a_senha"
        private const val EVENT_LABEL_CREATE_PASSWORD = "criar_sua_senha"
        private const val EVENT_LABEL_ACTIVATE_FINGERPRINT = "sim_ativar_o_reconhecimento_digital"
        private const val EVENT_LABEL_REFUSE_ACTIVATE_FINGERPRINT = "nao_quero_nao_pergunte_de_novo"
        private const val EVENT_LABEL_REMEMBER_CPF = "lembrar_cpf"
        private const val EVENT_LABEL_INVALID_CPF = "cpf_invalido"
        private const val EVENT_CATEGORY_INVALID_PASSWORD = "cpf_ou_senha_incorretos"
        private const val EVENT_CATEGORY_FINGERPRINT = "biometria_digital"
        private const val EVENT_CATEGORY_FINGERPRINT_VALIDATE = "validar_biometria_digital"
        private const val EVENT_CATEGORY_FINGERPRINT_READ_INVALID = "erro_validacao_biometria_digital"
        private const val EVENT_BS_VIEW = "bs_view"
        private const val SCREEN_LOGIN = "login"
        private const val SHOWED = "exibiu"
        private const val EVENT_ACTION_STATUS_LOGIN = "status_login"
        private const val EVENT_ACTION_STATUS_FIRST_LOGIN = "status_login/senha"
        private const val EVENT_ACTION_STATUS_NOTIFICATION_PERMISSION = "status_permissao_notificacao"

    }

    fun trackNoNetworkButton() {
        analytics.trackInteraction(
            "erro_conexao",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    /**
     * The category matches the one in trackLoginErrorWithFingerprint, so the sheet-opened event
     * and its button click share one category string.
     */
    fun trackLoginErrorWithFingerprintButton() {
        analytics.trackInteraction(
            "$EVENT_CATEGORY_FINGERPRINT/${EVENT_CATEGORY_FINGERPRINT_READ_INVALID}",
            "clicou_btn",
            "ok_entendi"
        )
    }

    /**
     * cpfStatus and passwordStatus are passed unchanged as the fourth and fifth arguments, after
     * the category, action and label.
     */
    fun trackLoginErrorWithFingerprint(cpfStatus: String, passwordStatus: String) {
        analytics.trackNonInteraction(
            "$EVENT_CATEGORY_FINGERPRINT/${EVENT_CATEGORY_FINGERPRINT_READ_INVALID}",
            "abriu_bs",
            "abriu_bs",
            cpfStatus,
            passwordStatus
        )
    }

    fun trackRememberCpf() {
        analytics.trackInteraction(
            "login",
            "selecionou",
            EVENT_LABEL_REMEMBER_CPF
        )
    }

    /**
     * The category is "login/cpf_ou_senha_incorretos", the same one used by
     * trackInvalidPasswordButtonClickDialog, and EVENT_LABEL_INVALID_CPF fills the label and both
     * status slots.
     */
    fun trackInvalidCpf() {
        analytics.trackNonInteraction(
            "$SCREEN_LOGIN/$EVENT_CATEGORY_INVALID_PASSWORD",
            EVENT_ACTION_STATUS_FIRST_LOGIN,
            EVENT_LABEL_INVALID_CPF,
            EVENT_LABEL_INVALID_CPF,
            EVENT_LABEL_INVALID_CPF
        )
    }

    /**
     * Methods written with an expression body return whatever trackCustom returns, while
     * block-bodied methods return Unit, so changing the body style changes the return type.
     */
    fun trackOnLoginClick() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", "entrar")
        }
    )

    fun trackForgotPassword() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_FORGOT_PASSWORD)
        }
    )

    fun trackAskEnableFingerprint() {
        analytics.trackScreen(BOTTOM_SHEET_ACTIVE_FINGERPRINT)
    }

    fun trackGenericErrorButton() {
        analytics.trackInteraction(
            "erro_nd",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    /**
     * This uses the same argument layout as trackLoginErrorWithFingerprint, but the category is
     * "erro_nd".
     */
    fun trackGenericError(cpfStatus: String, passwordStatus: String) {
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            cpfStatus,
            passwordStatus
        )
    }

    /**
     * Unlike the other sheet-opened events, the caller supplies no status values here, and
     * ERROR_NO_NETWORK fills both status slots.
     */
    fun trackNoNetworkError() {
        analytics.trackNonInteraction(
            "erro_conexao",
            "abriu_bs",
            "abriu_bs",
            ERROR_NO_NETWORK,
            ERROR_NO_NETWORK
        )
    }

    /**
     * Only the category depends on success: true gives "login/retorno" and false gives "login".
     * The action, label, customer type and the fixed "senha" argument are the same in both cases.
     */
    fun trackLoginSuccess(success: Boolean) {
        analytics.trackLoginSuccess(
            if (success) "$SCREEN_LOGIN/$RETURN" else SCREEN_LOGIN,
            EVENT_ACTION_STATUS_LOGIN,
            "sucesso",
            customerType ?: "",
            "senha"
        )
    }

    /**
     * Together with trackCpfFilled, this is told apart only by the last argument, "senha" versus
     * "cpf".
     */
    fun trackPasswordFilled() {
        analytics.trackInteraction(
            SCREEN_LOGIN,
            "preencheu_form",
            "senha"
        )
    }

    fun trackCpfFilled() {
        analytics.trackInteraction(
            SCREEN_LOGIN,
            "preencheu_form",
            "cpf"
        )
    }

    fun trackCreatePassword() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_CREATE_PASSWORD)
        }
    )

    fun trackBackPressed() {
        analytics.trackInteraction(SCREEN_LOGIN, "clicou_btn", "voltar")
    }

    /**
     * The failed and successful activation clicks both send "clicou"/"continuar" and differ only
     * in the screen string passed second.
     */
    fun trackFingerprintFailedActivation() = analytics.trackCustom(
        "interaction",
        BOTTOM_SHEET_ACTIVE_FINGERPRINT_FAILED,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", "continuar")
        }
    )

    fun trackFingerprintSuccessActivated() = analytics.trackCustom(
        "interaction",
        BOTTOM_SHEET_ACTIVE_FINGERPRINT_SUCCESS,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", "continuar")
        }
    )

    /**
     * Close, refuse and activate are reported under SCREEN_LOGIN rather than the bottom-sheet path
     * that trackAskEnableFingerprint uses, so only their labels tell them apart.
     */
    fun trackCloseFingerprintPermission() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", "fechar")
        }
    )

    fun trackRefuseFingerprintPermission() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_REFUSE_ACTIVATE_FINGERPRINT)
        }
    )

    fun trackActivateFingerprint() = analytics.trackCustom(
        "interaction",
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", EVENT_LABEL_ACTIVATE_FINGERPRINT)
        }
    )

    fun trackActivateFingerprintSuccess() {
        analytics.trackScreen(BOTTOM_SHEET_ACTIVE_FINGERPRINT_SUCCESS)
    }

    fun trackActivateFingerprintFailed() {
        analytics.trackScreen(BOTTOM_SHEET_ACTIVE_FINGERPRINT_FAILED)
    }

    fun trackInvalidPasswordButtonClickDialog() {
        analytics.trackInteraction(
            "$SCREEN_LOGIN/$EVENT_CATEGORY_INVALID_PASSWORD",
            "clicou_btn",
            "ok_entendi"
        )
    }

    /**
     * The event name is EVENT_BS_VIEW instead of "interaction", and the label reuses the category
     * constant EVENT_CATEGORY_INVALID_PASSWORD.
     */
    fun trackInvalidPasswordDialog() = analytics.trackCustom(
        EVENT_BS_VIEW,
        SCREEN_LOGIN,
        Bundle().apply {
            putString("event_action", SHOWED)
            putString("event_label", EVENT_CATEGORY_INVALID_PASSWORD)
        }
    )

    fun trackNotificationScreenViewed() {
        analytics.trackScreen(screenName = BOTTOM_SHEET_NOTIFICATION_SCREEN_NAME)
    }

    /**
     * The screen string is the notification sheet's name, the same value that
     * trackNotificationScreenViewed sends as a screen view.
     */
    fun trackNotificationDialogButtonClick() = analytics.trackCustom(
        "interaction",
        BOTTOM_SHEET_NOTIFICATION_SCREEN_NAME,
        Bundle().apply {
            putString("event_action", "clicou")
            putString("event_label", "continuar")
        }
    )

    /**
     * trackAllowNotification and trackNotAllowNotification send "non_interaction" with the same
     * action and differ only in the label, "permitir" versus "nao_permitir".
     */
    fun trackAllowNotification() = analytics.trackCustom(
        "non_interaction",
        BOTTOM_SHEET_NOTIFICATION_SCREEN_NAME,
        Bundle().apply {
            putString("event_action", EVENT_ACTION_STATUS_NOTIFICATION_PERMISSION)
            putString("event_label", "permitir")
        }
    )

    fun trackNotAllowNotification() = analytics.trackCustom(
        "non_interaction",
        BOTTOM_SHEET_NOTIFICATION_SCREEN_NAME,
        Bundle().apply {
            putString("event_action", EVENT_ACTION_STATUS_NOTIFICATION_PERMISSION)
            putString("event_label", "nao_permitir")
        }
    )

    /**
     * This uses the three-argument form of trackNonInteraction, with no status slots, and the
     * category is "biometria_digital/validar_biometria_digital".
     */
    fun trackShowFingerprintReader() {
        analytics.trackNonInteraction("$EVENT_CATEGORY_FINGERPRINT/$EVENT_CATEGORY_FINGERPRINT_VALIDATE", "abriu_bs", "abriu_bs")
    }

    /**
     * The screen view is sent with SCREEN_NAME, not SCREEN_LOGIN.
     */
    fun trackScreenName() = analytics.trackScreen(screenName = SCREEN_NAME)
}
