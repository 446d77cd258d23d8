/*
 * Holds, as one immutable value, the keyboard screen's card number, typed and encrypted password
 * digits, keyboard id and key, status flags, success route and remaining PIN attempts.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.mvi

import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit

data class KeyboardViewState(
    val cardNumber: String = "",
    val password: String = "",
    val encryptedPassword: List<EncryptedDigit> = emptyList(),
    val encryptedDigits: List<EncryptedDigit> = emptyList(),
    val virtualKeyboardId: String = "",
    val hasPasswordError: Boolean = false,
    val hasPasswordValid: Boolean = false,
    val isLoading: Boolean = false,
    val isOverlay: Boolean = false,
    val keyboardPublicKey: String = "",
    @JvmField val successRoute: String = "",
    val remainingAttemptsToValidatePin: Int = 0
)
