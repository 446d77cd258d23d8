package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Componente visual para apresentar o cartão recorrente.
 */
@Composable
fun RecurringCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
    recurringCard: VirtualCardItemModel
) {
    // Spacing the digits makes TalkBack read them one by one. For example, "1234" becomes "1 2 3
    // 4". A null ending gives an empty string.
    val cardDescription = stringResource(
        id = ResourceIds.Strings.card_ending_semantics,
        recurringCard.cardEnding.orEmpty().toList().joinToString(separator = " ")
    )
    // The semantics lambda is remembered with cardDescription as its key, so it is rebuilt only
    // when the spoken text changes. It replaces the row's merged semantics with that single
    // description.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId("RECURRING_TAG")
            .padding(top = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .clearAndSetSemanticsForTalkBack(
                remember<SemanticsPropertyReceiver.() -> Unit>(cardDescription) {
                    { contentDescription = cardDescription }
                }
            ),
        assistedButtonText = stringResource(
            id = ResourceIds.Strings.card_ending_mask_text,
            recurringCard.cardEnding.orEmpty()
        ),
        primaryButtonText = stringResource(ResourceIds.Strings.recurring_card_support_text),
        primaryButtonTextStyle = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02),
        assistedButtonLabel = AnnecyDesignSystem.theme.body120HighLight,
        trailingIconColor = Color.Unspecified,
        trailingIconId = if (recurringCard.flag == ECardFlag.MASTERCARD) {
            painterResource(AnnecyIcons.flags.mastercard)
        } else {
            // Every flag other than MASTERCARD, null included, shows the Visa icon.
            painterResource(AnnecyIcons.flags.visa)
        },
        navigationIcon = painterResource(AnnecyIcons.outline.chevronright),
        hasPrimaryButtonLeadingIcon = false
    ) {
        // A card with a null id ignores the click, so no action is sent.
        recurringCard.id?.let {
            onClickButton(VirtualCardAction.OpenVirtualCard(it))
        }
    }
}
