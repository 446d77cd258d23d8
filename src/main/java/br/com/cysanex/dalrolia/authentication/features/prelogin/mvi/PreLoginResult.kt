/*
 * Four fixed outcomes, each a singleton object, so a result carries no data and compares by
 * identity.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.mvi

sealed class PreLoginResult {
    object LoginScreen : PreLoginResult()
    object LoginClearTaskScreen : PreLoginResult()
    object ExpiredSessionSheet : PreLoginResult()
    object OnTalkToUsClick : PreLoginResult()
}
