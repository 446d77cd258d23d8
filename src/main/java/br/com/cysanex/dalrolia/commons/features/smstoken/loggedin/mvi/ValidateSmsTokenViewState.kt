/*
 * Holds one snapshot of view state for entering an SMS token, covering countdown, loading,
 * remaining attempts, identity and contact fields; every field has a default, so a no-argument
 * call builds the starting state.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi

/**
 * copy() builds changed states, but var fields can also be changed in place, which changes
 * equals() and hashCode().
 */
data class ValidateSmsTokenViewState(
    var countdownTimer: Long = 0L,
    val isCountdownFinished: Boolean = false,
    var isLoading: Boolean = false,
    val validationAttempts: Int = 3,
    val idToken: String = "",
    val cpf: String = "",
    var phone: String = "",
    var accessToken: String = "",
    var accountNumber: String = "",
    var smsToken: String = "",
    var isShowNotYourNumberLink: Boolean = false,
    var analyticsScreenName: String = "",
    @JvmField val accessContext: String = "",
    @JvmField val businessTransaction: String = "",
    val email: String = "",
    val progress: Long = 0L,
    val isChangeCard: Boolean = false,
    val isLostCard: Boolean? = false,
    val forceOpenKeyboardSmsToken: Boolean = false,
    val isShowErrorCode: String = "",
)
