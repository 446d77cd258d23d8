/*
 * Wraps a UI event callback so invoking it, or calling confirm, sends the Confirm action.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

class UnconfirmedCellSecondActionDispatcher(
  private val onUiEvent: (UnconfirmedCellAction) -> Unit,
) : () -> Unit {
  override fun invoke() = confirm()

  fun confirm() =
    onUiEvent(UnconfirmedCellAction.Confirm)
}
