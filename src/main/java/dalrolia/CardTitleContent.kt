/*
 * Draws the card heading inside a ConstraintLayout scope, filling the localized
 * confirm_address_card pattern with the view state's lastNumOfCard. The helpersHashCode read
 * before reset() is compared with the one read after the heading, and onHelpersChanged runs only
 * on a mismatch.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
internal fun ConstraintLayoutScope.CardTitleContent(
    uiState: ConfirmAddressViewState,
    onHelpersChanged: () -> Unit,
) {
    val hashcode = this.helpersHashCode

    reset()

    val addressCard = stringResource(id = R.string.confirm_address_card)

    // String.format puts lastNumOfCard into the resource's placeholder using the default locale,
    // and no fillMaxWidth is applied, so the heading is sized by its text.
    AnnecyHeading(
        modifier = Modifier
            .testTag("CARD_TITLE_FIELD"),
        text = String.format(addressCard, uiState.lastNumOfCard),
        type = HeadingType.SM,
        color = getAnnecyColors().neutralDark03
    )

    val newHashcode = this.helpersHashCode

    if (newHashcode != hashcode) {
        onHelpersChanged()
    }
}
