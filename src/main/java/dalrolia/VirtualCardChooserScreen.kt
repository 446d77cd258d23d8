/*
 * Renders a full-width chooser screen with Compose. It shows either an empty-state component or a
 * column made of two navigation rows, an accepted-brands heading and a brand list, with dividers
 * between them. The two rows and the brand list all receive the same onClickButton callback. Each
 * row reports its choice as a VirtualCardAction.GenerateVirtualCard with its own ETypeVirtualCard
 * value, so the caller decides what each choice does. Apart from the remembered click lambdas, the
 * screen keeps no state, and what it draws depends only on its parameters.
 */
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
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The output depends only on showEmptyState. For example, true draws just the padded empty state,
 * and false draws the full list of choices with brandImages passed through to BrandList.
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
                    .padding(horizontal = AnnecyDimens.spacingMD)
                    .defaultMinSize(minHeight = AnnecyDimens.spacingLG),
            )
            // This leaves the Surface content lambda early so the Column below is not composed.
            // Without it, the empty state and the choices would be drawn together.
            return@Surface
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .padding(top = AnnecyDimens.spacingMD),
        ) {
            GenerateOneOffCardComponent(
                onClickButton = onClickButton,
            )
            // The first two dividers are padded on top and the last one on the bottom. The side
            // padding of spacingMD lines them up with the brands heading.
            AnnecyDivider(
                isVisible = true,
                modifier = Modifier
                    .padding(
                        top = AnnecyDimens.spacingMD,
                        start = AnnecyDimens.spacingMD,
                        end = AnnecyDimens.spacingMD
                    )
            )
            GenerateRecurringCardComponent(onClickButton = onClickButton)
            AnnecyDivider(
                isVisible = true,
                modifier = Modifier
                    .padding(
                        top = AnnecyDimens.spacingMD,
                        start = AnnecyDimens.spacingMD,
                        end = AnnecyDimens.spacingMD
                    )
            )
            Text(
                text = stringResource(R.string.accepted_brands),
                style = AnnecyDesignSystem.theme.body100HighLight,
                color = annecyColors.brandPrimaryPure,
                modifier = Modifier.padding(
                    start = AnnecyDimens.spacingMD,
                    end = AnnecyDimens.spacingMD,
                    top = AnnecyDimens.spacingMD
                )
            )
            // BrandList gets the same callback as the rows, so brand interactions travel through
            // the same VirtualCardAction channel.
            BrandList(
                brandImages = brandImages,
                onClickButton = onClickButton,
            )
            AnnecyDivider(
                isVisible = true,
                modifier = Modifier
                    .padding(
                        bottom = AnnecyDimens.spacingMD,
                        start = AnnecyDimens.spacingMD,
                        end = AnnecyDimens.spacingMD
                    )

            )
        }
    }
}

/**
 * The row is private and takes an optional modifier that is prepended to its own. Its default
 * callback is empty, so calling it without a handler makes clicks do nothing. It is tagged with
 * testTag, while the recurring row uses resourceId.
 */
@Composable
private fun GenerateOneOffCardComponent(
    modifier: Modifier = Modifier,
    onClickButton: (VirtualCardAction) -> Unit = {},
) {
    AnnecyLists.Navigation(
        modifier = modifier
            .testTag("ONE_OFF_GEN_TAG")
            .padding(top = AnnecyDimens.spacingMD)
            .fillMaxWidth(),
        headline = stringResource(R.string.generate_one_off_card_cta),
        headlineStyle = AnnecyDesignSystem.theme.body120HighLight,
        support = stringResource(R.string.one_off_card_support_text),
        supportStyle = AnnecyDesignSystem.theme.caption100.copy(
            color = annecyColors.neutralDark02
        ),
        onClick = remember(onClickButton) {
            {
                // remember keyed on onClickButton keeps the same lambda instance across
                // recompositions until a different callback is passed in. That gives Navigation a
                // stable onClick, and each click sends GenerateVirtualCard with
                // ETypeVirtualCard.O.
                onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.O))
            }
        },
        iconRight = painterResource(AnnecyIcons.outline.chevronright),
    )
}

@Composable
fun GenerateRecurringCardComponent(
    onClickButton: (VirtualCardAction) -> Unit,
) {
    // This row differs from the other one by having a left icon, a smaller top padding of
    // spacingXXXS and showDivider set to false. The visible separation comes from the
    // AnnecyDivider calls in the screen.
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
            color = annecyColors.neutralDark02
        ),
        iconRight = painterResource(AnnecyIcons.outline.chevronright),
        onClick = remember(onClickButton) {
            {
                // Here the remembered lambda sends GenerateVirtualCard with ETypeVirtualCard.R. It
                // is rebuilt only when onClickButton changes.
                onClickButton(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.R))
            }
        },
        showDivider = false,
    )
}
