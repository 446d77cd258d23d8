/*
 * The two outcomes of a nickname change, success or failure, and neither carries any data.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.mvi

sealed class ChangeNicknameResult {
    object Success : ChangeNicknameResult()
    object Failure : ChangeNicknameResult()
}
