/*
 * Renders one statement release as a tappable discount row: an icon chosen from the release
 * category, the description on the left, the amount on the right and a divider along the bottom.
 * Tapping the row passes the release to the supplied callback, and accessibility services announce
 * the row as a button. Each child replaces its own semantics, so screen readers read only the
 * description and amount text. ConstraintLayout references let the description stretch into
 * whatever space the icon and amount leave.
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
import br.com.cysanex.dalrolia.statement.feature.statement.utils.TransactionTypeEnum

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import dalrolia.CurrencyFormatter.removeMinusSign

/**
 * Tags passed to resourceId so each child of the row can be located by id, for example in UI
 * tests.
 */
const val TAG_BODY_ENTRY_DISCOUNT_ITEM_AMOUNT = "bodyEntryDiscountItemAmount"
const val TAG_BODY_ENTRY_DISCOUNT_ITEM_DESCRIPTION = "bodyEntryDiscountItemDescription"
const val TAG_ICON_ENTRY_DISCOUNT_ITEM = "iconEntryDiscountItem"

/**
 * Holds no state of its own: the output depends only on release, and the same release instance is
 * handed back to onClickItem on each tap.
 */
@Composable
fun StatementReleaseDiscountItem(
    release: StatementRelease,
    onClickItem: (StatementRelease) -> Unit
) {
    // Tapping anywhere in the row, including the icon and amount, triggers onClickItem with this
    // release.
    val modifierRow = Modifier
        .clickable { onClickItem(release) }
        .background(color = annecyColors.neutralLightPure)
        .fillMaxWidth()

    // Role.Button is added on top of the click behaviour so accessibility services announce the
    // row as a button.
    val modifierRowWithAction = modifierRow
        .semantics { role = Role.Button }

    ConstraintLayout(modifier = modifierRowWithAction) {
        // All four references are created up front, which lets the description constrain itself to
        // amountRef before the amount composable is declared.
        val (iconRef, descriptionRef, amountRef, divider) = createRefs()

        // A null description or category becomes an empty string, so the text, the content
        // description and the category lookup never receive null.
        val description = release.description.orEmpty()
        val category = release.category.orEmpty()
        // The category string is mapped through TransactionTypeEnum.parse to a drawable resource
        // id, which painterResource then loads.
        val imageResource = TransactionTypeEnum.parse(category).paint
        val imagePainter = painterResource(id = imageResource)
        // Linking both top and bottom to the parent centres the icon vertically, and it is pinned
        // to the start edge.
        val imageModifier = Modifier
            .constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
            .padding(AnnecyDimens.spacingXXXS)
        // clearAndSetSemantics with an empty block drops the icon's semantics, so it is not
        // announced separately from the row's text.
        Icon(
            painter = imagePainter,
            contentDescription = release.releaseType,
            modifier = imageModifier.resourceId(TAG_ICON_ENTRY_DISCOUNT_ITEM)
                .clearAndSetSemantics { },
            tint = annecyColors.brandPrimaryPure
        )

        // The same formatted string is both displayed and used as the amount's content
        // description.
        val amountValueFormatted = removeMinusSign(
            release.releaseAmount.amount,
            release.releaseAmount.currency
        )

        AnnecyBody(
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
                    start.linkTo(iconRef.end)
                    end.linkTo(amountRef.start, margin = AnnecyDimens.spacingXXXS)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                    // fillToConstraints gives the description exactly the width between the icon's
                    // end and the amount's start, minus the margin, so a long description stays in
                    // that span instead of overlapping the amount.
                    width = Dimension.fillToConstraints
                }
                .resourceId(TAG_BODY_ENTRY_DISCOUNT_ITEM_DESCRIPTION)
                .clearAndSetSemantics { contentDescription = description },
            text = description,
            color = annecyColors.neutralDark03,
            bodyType = BodyType.BODY,
            textAlign = TextAlign.Start,
        )

        // Only the end edge is anchored horizontally, so the amount keeps its natural width at the
        // right and sets where the description ends.
        AnnecyBody(
            modifier = Modifier
                .constrainAs(amountRef) {
                    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
                    end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
                    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                }
                .resourceId(TAG_BODY_ENTRY_DISCOUNT_ITEM_AMOUNT)
                .clearAndSetSemantics { contentDescription = amountValueFormatted },
            text = amountValueFormatted,
            color = annecyColors.feedbackPositive03,
            bodyType = BodyType.BODY_HIGHLIGHT,
            textAlign = TextAlign.End,
        )

        // The 1 dp divider spans the full width and sits on the parent's bottom, below the text
        // margins.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            color = AnnecyDesignSystem.theme.colors.neutralLight01,
            thickness = 1.dp,
        )
    }

}
