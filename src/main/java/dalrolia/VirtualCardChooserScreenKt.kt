package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardState
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderHome
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Every button built here is Tertiary and always Enabled. Callers cannot disable it or change its
 * hierarchy.
 */
@Composable
private fun ButtonComponent(
    modifier: Modifier,
    text: String,
    onClickButton: () -> Unit,
) {
    AnnecyAction(
        modifier = modifier,
        text = text,
        hierarchy = Tertiary,
        onClick = onClickButton,
        status = AnnecyStatus.Enabled,
    )
}

/**
 * Medium spacing is applied on all sides around the FAQ button.
 */
@Composable
private fun FaqButtonComponent(text: String, onClickButton: () -> Unit) {
    ButtonComponent(
        modifier = Modifier
            .padding(all = AnnecyDimens.spacingMD),
        text = text,
        onClickButton = onClickButton,
    )
}

/**
 * This returns a composable lambda instead of drawing the button, so the header decides where it
 * goes. Every click is sent as VirtualCardAction.OnClickFaq.
 */
@Composable
private fun FaqButtonContent(onClickButton: (VirtualCardAction) -> Unit): @Composable (() -> Unit) = {
    FaqButtonComponent(
        text = stringResource(id = ResourceIds.Strings.virtual_card_header_faq_label),
        onClickButton = {
            onClickButton(VirtualCardAction.OnClickFaq)
        },
    )
}

// Chooser content: header, then the recurring card section and the single purchase card section.
// Each section shows the existing card of its type, or the component to generate one.
@Composable
private fun ContentScreen(
    state: VirtualCardState,
    onClickBackButton: () -> Unit,
    onClickButton: (VirtualCardAction) -> Unit,
) {
    // find returns only the first card of each type, so any further card of the same type is never
    // shown. A null card list gives null for both types.
    val recurringCard = state.cards?.find { virtualCard -> virtualCard.type == ETypeVirtualCard.R }
    val singleCard = state.cards?.find { virtualCard -> virtualCard.type == ETypeVirtualCard.U }

    AnnecyContentScaffold(
        topAppBar = {
            AnnecyHeaderHome(
                modifier = Modifier
                    .resourceId("TITLE_TAG")
                    .background(annecyColors.brandPrimary00)
                    .fillMaxWidth(),

                text = stringResource(id = ResourceIds.Strings.virtual_card_title),
                backContent = BackButtonContent(onClickBackButton = onClickBackButton),
                faqContent = FaqButtonContent(onClickButton = onClickButton),
            )
        },
        backgroundColor = annecyColors.neutralLight01,
    ) {
        AnnecyHeading(
            modifier = Modifier
                .resourceId("RECURRING_TAG_TITLE")
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS,
                ),

            text = stringResource(id = ResourceIds.Strings.recurring_card_title),
            type = HeadingType.SM,
            textColor = annecyTheme.colors.neutralDark03,
        )
        // Null covers both a missing list and no card of this type. Either way the section offers
        // to generate a card instead of showing one.
        if (recurringCard == null) {
            GenerateRecurringCardComponent(onClickButton = onClickButton)
        } else {
            RecurringCardComponent(
                onClickButton = onClickButton,
                model = recurringCard,
            )
        }

        AnnecyHeading(
            modifier = Modifier
                .resourceId("SINGLE_TAG_TITLE")
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS,
                ),

            text = stringResource(id = ResourceIds.Strings.single_purchase_title),
            type = HeadingType.SM,
            textColor = annecyTheme.colors.neutralDark03,
        )

        // Same rule as the recurring section. Each section decides on its own, so one type can be
        // shown while the other offers generation.
        if (singleCard == null) {
            GenerateSinglePurchaseCardComponent(onClickButton = onClickButton)
        } else {
            SinglePurchaseCardComponent(
                onClickButton = onClickButton,
                model = singleCard,
            )
        }
    }
}
