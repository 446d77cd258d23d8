/*
 * Wraps the action callback as a no-argument function that always sends ConfirmAction when
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction

internal class SubmitBinding(private val onUiEvent: (ValidateAppPasswordAction) -> Unit): () -> Unit {
    override fun invoke() = onUiEvent(ValidateAppPasswordAction.ConfirmAction)
}
