/*
 * Wraps a UI event callback so invoking it, or calling retry, sends the Retry action.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

class UnconfirmedCellActionDispatcher(
    private val onUiEvent: (UnconfirmedCellAction) -> Unit,
) : () -> Unit {
  override fun invoke() = retry()

  fun retry() =
    onUiEvent(UnconfirmedCellAction.Retry)
}
