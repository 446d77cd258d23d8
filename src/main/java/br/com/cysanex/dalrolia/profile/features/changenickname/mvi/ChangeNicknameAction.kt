/*
 * Closed set of four nickname-change intents; sealing lets exhaustive when-expressions cover every
 * one.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.mvi

sealed class ChangeNicknameAction {
    data class ChangeNicknameField(val nickname: String) : ChangeNicknameAction()
    object Confirm : ChangeNicknameAction()
    object Loading : ChangeNicknameAction()
    object Cancel : ChangeNicknameAction()
}
