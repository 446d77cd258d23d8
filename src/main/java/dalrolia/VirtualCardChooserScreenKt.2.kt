package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Identifier handed to resourceId on the single-purchase list entry. Being private, it is
 * referenced only in this file, but anything that finds the entry by this exact string breaks if
 * the value changes. Keep it distinct from other entry tags so the entry stays uniquely
 * addressable.
 */
private const val SINGLE_GEN_TAG = "SINGLE_GEN_TAG"

// List entry that asks for a single-purchase virtual card when clicked.
@Composable
fun GenerateSinglePurchaseCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
) = AnnecyLists.Navigation(
    modifier = Modifier
        .resourceId(SINGLE_GEN_TAG)
        .padding(vertical = AnnecyDimens.spacingXXXS)
        .fillMaxWidth(),
    iconStart = painterResource(AnnecyIcons.outline.creditcard),
    mainTextContent = stringResource(Strings.generate_single_purchase_card_title),
    mainTextStyle = AnnecyDesignSystem.theme.body120HighLight,
    subText = stringResource(Strings.valid_for_24_hrs_txt),
    subTextStyle = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02),
    iconEnd = painterResource(AnnecyIcons.outline.chevronright),
    showDivider = false,
    onClick = remember(onClickButton) {
        { onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.U)) }
    }
)
