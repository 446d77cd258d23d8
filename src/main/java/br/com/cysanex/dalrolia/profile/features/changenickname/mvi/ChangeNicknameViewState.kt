/*
 * Immutable state whose defaults are an enabled button, empty nickname and both flags false;
 * updates come from data-class copy.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.mvi

data class ChangeNicknameViewState(
    val isButtonEnabled: Boolean = true,
    val nickName: String = "",
    @JvmField val hasSavedNickname: Boolean = false,
    val hasLessThanMaxCharInput: Boolean = false
)
