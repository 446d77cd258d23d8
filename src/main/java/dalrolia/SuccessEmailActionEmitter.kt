/*
 * Wraps a UI event callback as a no-argument function that forwards the ActionDone action on every
 * call.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailAction

/**
 * Sends [SuccessChangeEmailAction.ActionDone] to the screen's event handler.
 */
class SuccessEmailActionEmitter(private val onUiEvent: (SuccessChangeEmailAction) -> Unit) :
  () -> Unit {
  override fun invoke() = onUiEvent(SuccessChangeEmailAction.ActionDone)
}
