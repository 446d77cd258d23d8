/*
 * Defines the closed set of actions an e-mail selection flow can receive, so a `when` over them
 * can be exhaustive.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail

sealed class SelectEmailAction {

    object ConfirmAction : SelectEmailAction()

    object DismissAction : SelectEmailAction()

    /**
     * Only action that carries data; either loading exception may be null.
     */
    data class Init(
        val cardRegistrationDataLoadingException: Exception?,
        val accountRegistrationDataLoadingException: Exception?,
    ) : SelectEmailAction()

    object SelectAllAction : SelectEmailAction()

    object RetryAction : SelectEmailAction()

    object ResetAction : SelectEmailAction()
}
