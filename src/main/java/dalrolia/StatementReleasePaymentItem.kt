/*
 * Renders one statement release as a full-width clickable row: a check icon at the start, the
 * release description in the middle, the formatted amount at the end and a 1.dp divider along the
 * bottom. A ConstraintLayout places the four children by references created together. The
 * description stretches between the icon and the amount. Tapping the row hands the same release
 * back through onClickItem. The three tag constants are attached to the children through
 * resourceId.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.statement.utils.StatementAmountUtils

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun StatementReleasePaymentItem(
    release: StatementRelease,
    onClickItem: (StatementRelease) -> Unit
) {
    // The row passes back the exact release it was built from. With mergeDescendants set to false,
    // the row is marked as a button while its children keep their own semantics nodes.
    val modifier = Modifier
        .clickable { onClickItem(release) }
        .background(color = annecyColors.neutralLightPure)
        .fillMaxWidth()
        .semantics(mergeDescendants = false) {
            role = Role.Button
        }

    ConstraintLayout(modifier = modifier) {
        // All four references come from one createRefs call, so each child below can link to any
        // sibling.
        val (icon, description, amount, divider) = createRefs()

        val positiveColor = annecyColors.feedbackPositive03

        // The amount text is built in two steps: handleSymbolValue works on the numeric amount,
        // then addCurrencySymbol applies the release's currency. It is computed once so the shown
        // text and its content description always match.
        val amountPrefixAndCurrency = CurrencyFormatter.addCurrencySymbol(
            StatementAmountUtils().handleSymbolValue(release.releaseAmount.amount),
            release.releaseAmount.currency
        )

        val separatorColor = AnnecyDesignSystem.theme.colors.neutralLight01

        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = release.releaseType,
            tint = positiveColor,
            modifier = Modifier
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically in the
                    // row.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId(TAG_ICON_ENTRY_PAYMENT_ITEM)
                .clearAndSetSemantics { }
        )

        AnnecyBody(
            text = release.description.orEmpty(),
            bodyType = BodyType.BODY,
            color = positiveColor,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .constrainAs(description) {
                    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
                    // Together with the end link to the amount and fillToConstraints, this gives
                    // the description only the width left between the icon and the amount, so long
                    // text cannot run under the amount.
                    start.linkTo(icon.end)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                    end.linkTo(amount.start, margin = AnnecyDimens.spacingXXXS)
                    width = Dimension.fillToConstraints
                }.resourceId(TAG_BODY_ENTRY_PAYMENT_ITEM_DESCRIPTION)
                .clearAndSetSemantics {
                    // A null description becomes an empty string here, matching the displayed
                    // text.
                    contentDescription = release.description.orEmpty()
                },
        )

        AnnecyBody(
            text = amountPrefixAndCurrency,
            bodyType = BodyType.BODY_HIGHLIGHT,
            color = positiveColor,
            textAlign = TextAlign.End,
            modifier = Modifier
                .constrainAs(amount) {
                    // The amount has no start constraint, so its width follows its text and it
                    // stays pinned to the parent's end.
                    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
                }
                .resourceId(TAG_BODY_ENTRY_PAYMENT_ITEM_AMOUNT)
                .clearAndSetSemantics {
                    contentDescription = amountPrefixAndCurrency
                },
        )

        Divider(
            color = separatorColor,
            thickness = 1.dp,
            modifier = Modifier.constrainAs(divider) {
                // The divider spans the full width at the bottom and uses the theme separator
                // colour, not the positive colour.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}

/**
 * These tags are set through resourceId on the icon, description and amount.
 */
const val TAG_ICON_ENTRY_PAYMENT_ITEM = "iconEntryPaymentItem"
const val TAG_BODY_ENTRY_PAYMENT_ITEM_DESCRIPTION = "bodyEntryPaymentItemDescription"
const val TAG_BODY_ENTRY_PAYMENT_ITEM_AMOUNT = "bodyEntryPaymentItemAmount"
