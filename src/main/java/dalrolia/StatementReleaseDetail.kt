/*
 * Renders one statement release as a clickable row in a ConstraintLayout, with a category icon,
 * description, formatted amount, card description and card name. When the release has a discount,
 * it also shows a discount label and value, and a divider closes the row. A future release swaps
 * the icon for a clock and dims every child except the divider to half alpha with neutral colours.
 * Each child is placed by a constraint block built from the refs created at the top, and gets a
 * test tag through resourceId. Clicking anywhere hands the release back to onClickItem.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.statement.utils.TransactionTypeEnum
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The resourceId calls below pass their own literals with these same values, so
 * changing a constant here does not change the tag applied.
 */
const val TAG_ICON_ENTRY_DETAIL_ITEM =
    "iconEntryDetailItem"
const val TAG_TEXT_ENTRY_DETAIL_ITEM_DESCRIPTION =
    "textEntryDetailItemDescription"
const val TAG_BODY_ENTRY_DETAIL_ITEM_AMOUNT =
    "bodyEntryDetailItemAmount"
const val TAG_TEXT_ENTRY_DETAIL_ITEM_DETAIL =
    "textEntryDetailItemDetail"
const val TAG_TEXT_ENTRY_DETAIL_ITEM_NAME =
    "textEntryDetailItemName"
const val TAG_TEXT_ENTRY_DETAIL_ITEM_DISCOUNT =
    "textEntryDetailItemDiscount"
const val TAG_TEXT_ENTRY_DETAIL_ITEM_DISCOUNT_LABEL =
    "textEntryDetailItemDiscountLabel"

/**
 * A null cardDesc or cardName is shown as empty text. isFutureRelease defaults to false, which
 * picks the category icon and the full brand and feedback colours.
 */
@Composable
fun StatementReleaseDetailItem(cardDesc: String?, cardName: String?, release: StatementRelease, isFutureRelease: Boolean = false, onClickItem: (StatementRelease) -> Unit) {
    // Besides the click action, the row reports toggleableState Off to accessibility services.
    ConstraintLayout(
        modifier = Modifier
            .clickable { onClickItem(release) }
            .background(annecyColors.neutralLightPure)
            .fillMaxWidth()
            .semantics { toggleableState = ToggleableState.Off }
    ) {
        // All eight refs are created on every composition, even when there is no discount, because
        // the detail and name constraint blocks are always handed the discountLabel and discount
        // refs.
        val (icon, description, detail, amount, name, divider, discountLabel, discount) = createRefs()

        // A null category is parsed as an empty string. The parsed type's painter is used only for
        // releases that are not in the future.
        val itemIcon = release.category.orEmpty()
        val iconRes = if (!isFutureRelease) {
            TransactionTypeEnum.Companion.parse(itemIcon).paint
        } else {
            AnnecyIcons.outline.clock
        }

        // This alpha and the neutral tint are reused by every text child below, so a future row is
        // dimmed as a whole rather than per element.
        val iconAlpha = if (isFutureRelease) 0.5f else 1f
        val tintColor = if (isFutureRelease) annecyColors.neutralDark01 else annecyColors.brandPrimaryPure

        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tintColor,
            modifier = Modifier.constrainAs(icon, EdgeAlignLayout)
                    .alpha(iconAlpha)
                    .padding(AnnecyDimens.spacingXXXS).resourceId("iconEntryDetailItem").clearAndSetSemantics(EmptySemanticsBlock)
        )

        val descText = release.description ?: ""
        // Description is capped at one line, and its screen-reader text comes from
        // StatementReleaseDescriptionBlock built on the release, not from descText.
        AnnecyBody(
            descText,
            BodyType.BODY,
            Modifier.constrainAs(
                    description,
                    remember(icon, amount, detail) { ConstrainCardDetailScope(icon, amount, detail) }
                ).alpha(iconAlpha).resourceId("textEntryDetailItemDescription").clearAndSetSemantics(StatementReleaseDescriptionBlock(release)),
            color = if(isFutureRelease) annecyColors.neutralDark01 else annecyColors.neutralDark03,
            maxLines = 1
        )

        // The amount is first turned into its string form by interpolation and then formatted. The
        // currency is prefixed with one space, so the text reads as currency, space, formatted
        // amount.
        val amountText = "${release.releaseAmount.currency} ${CurrencyFormatter2.formatCurrency("${release.releaseAmount.amount}")}"
        AnnecyBody(
            amountText,
            BodyType.BODY,
            Modifier.constrainAs(amount, remember(name) { ConstrainNameRowScope(name) })
                    .alpha(iconAlpha).resourceId("bodyEntryDetailItemAmount").clearAndSetSemantics(remember(amountText) { AmountContentDescriptionBlock(amountText) }),
            if(!isFutureRelease) annecyColors.neutralDark03 else annecyColors.neutralDark01,
            textAlign = TextAlign.End
        )

        // This detail caption's constraint block receives the release and the discountLabel ref.
        // Unlike most blocks here, it is not wrapped in remember, so a new instance is built on
        // each recomposition.
        val cardDescText = cardDesc ?: ""
        AnnecyTextCaption(
            cardDescText,
            CaptionType.CAPTION_100,
            Modifier.constrainAs(
                    detail,
                    StatementDiscountLayout(description, release, discountLabel)
                ).alpha(iconAlpha).resourceId("textEntryDetailItemDetail").clearAndSetSemantics(remember(cardDesc) { CardDescriptionSemantics2(cardDesc) }),
            color = annecyColors.neutralDark01,
            textAlign = TextAlign.Start
        )

        // As with the detail caption, the name's constraint block takes the release and the
        // discount ref and is built anew on each recomposition.
        val cardNameText = cardName ?: ""
        AnnecyTextCaption(
            cardNameText,
            CaptionType.CAPTION_100,
            Modifier.constrainAs(name, DiscountValueLayout(amount, release, discount))
                    .alpha(iconAlpha).resourceId("textEntryDetailItemName").clearAndSetSemantics(remember(cardName) { CardNameSemantics(cardName) }),
            color = annecyColors.neutralDark01,
            textAlign = TextAlign.End
        )

        // The discount value and its label sit in two separate hasDiscount checks that test the
        // same flag, so both appear or neither does.
        if (release.hasDiscount) {
            val discountText = "${release.totalDiscountAmount?.currency} ${CurrencyFormatter2.formatCurrency("${release.totalDiscountAmount?.amount}")}"
            // Posted releases show the discount in the positive feedback colour, and future ones
            // in neutral.
            val discountColor = if (!isFutureRelease) annecyColors.feedbackPositive03 else annecyColors.neutralDark01
            AnnecyTextCaption(
                discountText,
                CaptionType.CAPTION_100_HIGHLIGHT,
                Modifier.constrainAs(discount, remember(name) { TopBottomAnchorConstraints(name) })
                        .alpha(iconAlpha).resourceId("textEntryDetailItemDiscount").clearAndSetSemantics(remember(discountText) { ContentDescriptionSetter(discountText) }),
                color = discountColor,
                textAlign = TextAlign.End
            )
        }

        if (release.hasDiscount) {
            // The label is the only text child without clearAndSetSemantics, so accessibility
            // services read its own text.
            val discountLabelText = stringResource(ComponentResourceIds.StatementStringResourceIds.statement_releases_discount)
            AnnecyTextCaption(
                discountLabelText,
                CaptionType.CAPTION_100,
                Modifier.constrainAs(
                        discountLabel,
                        remember(detail, description) { CardDescriptionLayout(detail, description) }
                    )
                        .alpha(iconAlpha).resourceId("textEntryDetailItemDiscountLabel"),
                color = if(isFutureRelease) annecyColors.neutralDark01 else annecyColors.feedbackPositive03,
                textAlign = TextAlign.Start
            )
        }

        // The divider gets no alpha or semantics changes, so it stays at full strength even for
        // future releases.
        Divider(
            modifier = Modifier.constrainAs(
                divider,
                ConstrainEdgesToParentScope
            ),
            color = AnnecyDesignSystem.theme.colors.neutralLight01,
            thickness = 1.dp
        )
    }
}
