/*
 * Handles every BlockingReasonAction by discarding it and returning Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonAction

object BlockingReasonActionHandler : (BlockingReasonAction) -> Unit {
    override fun invoke(action: BlockingReasonAction) = Unit
}
