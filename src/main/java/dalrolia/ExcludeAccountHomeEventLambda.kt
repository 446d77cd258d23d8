/*
 * Zero-argument callback that sends the Continue action to the supplied event handler on every
 * invocation.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction

class ExcludeAccountHomeEventLambda(
    private val onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onUiEvent(ExcludeAccountHomeAction.Continue)
}
