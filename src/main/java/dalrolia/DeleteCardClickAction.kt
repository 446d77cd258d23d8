package dalrolia

import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction

/**
 * An action class that handles the logic for initiating the deletion of a virtual card.
 *
 * @property onClickButton A function that handles the dispatch of `VirtualCardAction` to the UI layer.
 * @property cardDetails The details of the card being deleted.
 */
private class DeleteCardClickAction(
    private val onClickButton: (VirtualCardAction) -> Unit,
    private val cardDetails: VirtualCardModel,
) : () -> Unit {

    /**
     * Executes the action when invoked.
     *
     * Dispatches a [VirtualCardAction.ShowDeleteCardBottomSheet] action with the necessary card details.
     */
    override fun invoke() {
        // Implementing () -> Unit lets an instance be passed directly wherever a click callback is
        // expected.
        dispatchDeleteCard()
    }

    /**
     * Dispatches a [VirtualCardAction.ShowDeleteCardBottomSheet] action to the UI layer.
     *
     * The action includes:
     * - The card number (or an empty string if null).
     * - The card type (or [ETypeVirtualCard.N] if null).
     * - The total amount generated (or 0 if null).
     */
    private fun dispatchDeleteCard() {
        // A missing dailyTotals and a missing generated both become 0, so the bottom sheet cannot
        // tell an unknown total from a zero one. toInt() narrows generated to the Int the action
        // takes.
        onClickButton(VirtualCardAction.ShowDeleteCardBottomSheet(
            cardDetails.cardNumber.orEmpty(),
            cardDetails.type ?: ETypeVirtualCard.N,
            cardDetails.dailyTotals?.generated?.toInt() ?: 0,
        ))
    }
}
