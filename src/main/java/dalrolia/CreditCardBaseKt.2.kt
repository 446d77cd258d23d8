package dalrolia

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase

/**
 * Draws one card slot by picking the face that matches the CreditCardBaseTypes variant. Empty
 * shows the loading placeholder, and any variant not listed leaves the card frame blank rather
 * than failing.
 */
@Composable
fun CreditCardBase(
    modifier: Modifier = Modifier,
    types: CreditCardBaseTypes,
) {
    // The fixed 124 by 164 dp size keeps every variant in the same slot, so switching between them
    // does not shift the layout. The transparent background leaves all visible styling to the
    // chosen face.
    AnnecyCardBase(
        modifier = modifier
            .width(124.dp)
            .height(164.dp),
        backgroundColor = Color.Transparent,
        content = {
            when (types) {
                is CreditCardBaseTypes.Default -> CardDefault(
                    additional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    username = types.username,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Unblock -> CardUnblock(
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.RequestAdditional -> CardRequestAdditional(clickListener = types.clickListener)
                is CreditCardBaseTypes.Blocked -> CardBlocked(
                    additional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Canceled -> CardCanceled(
                    additional = types.isAdditional,
                    cardNumber = types.cardNumber,
                    flagName = types.flagName,
                    clickListener = types.clickListener
                )
                is CreditCardBaseTypes.Empty -> CardLoading()
                else -> {}
            }
        }
    )
}
