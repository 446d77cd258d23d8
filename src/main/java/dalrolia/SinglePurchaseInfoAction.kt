package dalrolia

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction

/**
 * An action class that handles displaying information dialog about the single purchase virtual card.
 *
 * @property onClickButton A function that handles the dispatch of `VirtualCardAction` to the UI layer.
 * @property cardDetails The details of the card for which information is being displayed.
 */
class SinglePurchaseInfoAction(
    private val onClickButton: (VirtualCardAction) -> Unit,
    private val cardDetails: VirtualCardModel,
) : () -> Unit {

    /**
     * Executes the action when invoked.
     *
     * Dispatches a [VirtualCardAction.InfoSinglePurchaseCard] action with the necessary card details.
     */
    override fun invoke() {
        dispatchSinglePurchaseInfo()
    }

    /**
     * Dispatches a [VirtualCardAction.InfoSinglePurchaseCard] action to the UI layer.
     *
     * The action includes:
     * - The total amount generated (or 0 if null).
     */
    private fun dispatchSinglePurchaseInfo() {
        // Only the generated total is sent. A null dailyTotals or generated yields 0, and toInt()
        // narrows the value to the Int the action takes. Like the delete action, the instance
        // itself is the click callback.
        onClickButton(VirtualCardAction.InfoSinglePurchaseCard(
            cardDetails.dailyTotals?.generated?.toInt() ?: 0
        ))
    }
}
