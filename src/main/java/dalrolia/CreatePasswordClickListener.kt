/*
 * Click callback that turns each invocation into a single PasswordStepThree action passed to the
 * supplied event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction

class CreatePasswordClickListener(
    private val onUiEvent: (CreatePasswordAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        emitPasswordStepThree()
    }

    private fun emitPasswordStepThree() {
        onUiEvent.invoke(
            CreatePasswordAction.PasswordStepThree,
        )
    }
}
