/*
 * Wraps a UI event callback as a no-argument function that sends the Submit action when invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction

class ExcludeAccountHomeUiEventLambda(
    private val onUiEvent: (ExcludeAccountHomeAction) -> Unit
):() -> Unit {
    /**
     * Calling the instance and calling submit directly both emit the same action.
     */
    override fun invoke() {
        submit()
    }

    fun submit() {
        onUiEvent(ExcludeAccountHomeAction.Submit)
    }

}
