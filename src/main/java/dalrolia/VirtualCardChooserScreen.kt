package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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
 * Shows an empty state or a chooser with the one-off row, the recurring row, then the accepted
 * brands. Every row reports clicks through onClickButton.
 */
@Composable
fun VirtualCardChooserScreen2(
    showEmptyState: Boolean,
    buttonLoading: Boolean,
    brandImages: List<String>,
    onClickButton: (VirtualCardAction) -> Unit,
    onClickOneOff: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId(VirtualCardTagAssets.VC_CHOOSER_SCREEN_TAG)
    ) {
        if (showEmptyState) {
            VirtualCardShowEmptyState(
                modifier = Modifier
                    .padding(top = AnnecyDimens.spacingXS)
                    .padding(horizontal = AnnecyDimens.spacingM)
                    .defaultMinSize(minHeight = AnnecyDimens.spacingL),
            )
            // Returning here skips the whole chooser, so in the empty state neither card type can
            // be generated and the brand list is not composed.
            return@Surface
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacing3XS)
                .padding(top = AnnecyDimens.spacingM),
        ) {
            GenerateOneOffCardComponent(
                onClickButton = onClickButton,
            )
            AnnecyDivider(
                style = DividerStyle.INTERNAL,
                alignment = DividerVerticalAlignment.TOP,
                modifier = Modifier
                    .padding(
                        top = AnnecyDimens.spacingM,
                        start = AnnecyDimens.spacingM,
                        end = AnnecyDimens.spacingM
                    )
            )
            GenerateRecurringCardComponent(onClickButton = onClickButton)
            AnnecyDivider(
                style = DividerStyle.INTERNAL,
                alignment = DividerVerticalAlignment.TOP,
                modifier = Modifier
                    .padding(
                        top = AnnecyDimens.spacingM,
                        start = AnnecyDimens.spacingM,
                        end = AnnecyDimens.spacingM
                    )
            )
            Text(
                text = stringResource(R.string.accepted_brands),
                style = AnnecyDesignSystem.theme.body100HighLight,
                color = annecyColors.primaryPrimary06_7a11_KjU,
                modifier = Modifier.padding(
                    start = AnnecyDimens.spacingM,
                    end = AnnecyDimens.spacingM,
                    top = AnnecyDimens.spacingM
                )
            )
            BrandList(
                brandImages = brandImages,
                onClickButton = onClickButton,
            )
            // This last divider pads the bottom instead of the top and uses the default alignment,
            // closing the list above the Surface edge.
            AnnecyDivider(
                style = DividerStyle.INTERNAL,
                modifier = Modifier
                    .padding(
                        bottom = AnnecyDimens.spacingM,
                        start = AnnecyDimens.spacingM,
                        end = AnnecyDimens.spacingM
                    )

            )
        }
    }
}

/**
 * The "ONE_OFF_GEN_TAG" test tag is matched by string, so tests locating this row break if it is
 * renamed.
 */
@Composable
private fun GenerateOneOffCardComponent(
    modifier: Modifier = Modifier,
    onClickButton: (VirtualCardAction) -> Unit = {},
) {
    AnnecyLists.Navigation(
        modifier = modifier
            .testTag("ONE_OFF_GEN_TAG")
            .padding(top = AnnecyDimens.spacingM)
            .fillMaxWidth(),
        headline = stringResource(R.string.generate_one_off_card_cta),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
        support = stringResource(R.string.one_off_card_support_text),
        supportStyle = AnnecyDesignSystem.theme.caption100.copy(
            color = annecyColors.neutralDark02_0d7_KjU
        ),
        onClick = remember(onClickButton) {
            {
                // Wrapped in remember keyed on onClickButton, so the row gets the same lambda
                // across recompositions and a new one only when the caller passes a different
                // callback.
                onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.O))
            }
        },
        iconRight = painterResource(Assets.ic_chevron_right),
    )
}

/**
 * The "RECURRING_GEN_TAG" resource id is likewise matched by string.
 */
@Composable
fun GenerateRecurringCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
) {
    // showDivider is false because the parent screen draws its own AnnecyDivider right after this
    // row; enabling both would stack two dividers.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId("RECURRING_GEN_TAG")
            .padding(top = AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        iconLeft = painterResource(AnnecyIcons.outline.creditcard),
        headline = stringResource(R.string.generate_recurring_card_title),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
        support = stringResource(R.string.recurring_card_support_text),
        supportStyle = AnnecyDesignSystem.theme.caption100.copy(
            color = annecyColors.neutralDark02_0d7_KjU
        ),
        iconRight = painterResource(AnnecyIcons.outline.chevronright),
        onClick = remember(onClickButton) {
            {
                // Same remember pattern as the other card row; only the ETypeVirtualCard value in
                // the action differs.
                onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.R))
            }
        },
        showDivider = false,
    )
}
