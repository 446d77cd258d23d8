/*
 * Renders one installment row inside a lazy list. Each instance holds the installment list and an
 * action callback, and each call picks the item at the given index. It formats that item's
 * installment value as currency and builds both a visible subtitle and a separate spoken
 * description from string resources. A tap sends a selection action through the shared callback.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PrepayInstallmentAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.getAnnecyTheme

internal class InstallmentItemContent(
    private val items: List<Installment>,
    private val onSendAction: (PrepayInstallmentAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of items, or the lookup throws.
        val event = items[index]
        // abs() drops the sign, so a value of -120.50 is shown as 120.50 in its currency.
        val installmentValue =
            event.currentInstallment.installmentValue.value.abs().toFormatCurrency(
                event.currentInstallment.installmentValue.currency
            )
        // Takes the same two arguments as the subtitle but uses a different resource, so screen
        // readers can hear wording that differs from the visible text.
        val contentDescription = stringResource(
            id =
            R.string.prepay_installment_acessibility_item_subtitle,
            event.installmentTotalNumber,
            installmentValue
        )
        val subtitle = stringResource(
            R.string.prepay_installment_screen_item_subtitle,
            event.installmentTotalNumber,
            installmentValue
        )

        AnnecyLists.Navigation(
            modifier = Modifier
                .background(getAnnecyTheme().colors.neutralLightPure)
                // The whole row is read out as a single accessibility description
                .clearAndSetSemantics(
                    InstallmentDescriptionSemantics(event, contentDescription)
                ),
            headline = event.description,
            support = subtitle,
            iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            onClick = InstallmentSelectAction(onSendAction, event),
        )
    }
}
