/*
 * Builds two Compose bottom bars: FixedPriceBottomBar puts a price text block beside a button
 * whose label comes from a string resource, and FixedSingleBottomBar shows one full-width button
 * labelled by the caller. FixedPriceBottomBar uses textIsInstallments to pick one of two private
 * text layouts, and both layouts take the leftover row width. The two layouts handle screen
 * readers differently: option 1 replaces its column's semantics with one built description, and
 * option 2 merges its children while overriding the spoken form of the installment text. isLoading
 * only draws a skeleton over the text block and does not touch the button's enabled state.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * The leading space keeps the count apart from the word once it replaces the marker, and every
 * occurrence of X_VALUE in the text is replaced, not only the first.
 */
private const val INSTALLMENTS_VALUE = " parcelas"
/**
 * Matched with contains, so a "-" anywhere in the price counts, not only a leading sign.
 */
private const val NEGATIVE_SIGNAL = "-"
private const val X_VALUE = "x"

@Composable
fun FixedPriceBottomBar(
    modifier: Modifier = Modifier,
    price: String,
    supportingText: String,
    textIsInstallments: Boolean = false,
    typeOfInsurance: String = "",
    isEnable: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The neutral background goes on the caller's modifier chain, so any modifiers the caller
    // passes come before it.
    Surface(modifier = modifier.background(annecyTheme.colors.neutralLightPure)) {
        // navigationBarsPadding lifts the row above the system navigation bar, and heightIn sets
        // only a minimum height, so taller content can grow the bar.
        Row(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = CardLayoutDimens.SPACING_16DP)
                .heightIn(min = CardLayoutDimens.HEIGHT_80DP),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // typeOfInsurance reaches only the installments layout, so it has no effect when
            // textIsInstallments is false.
            if (textIsInstallments) {
                // weight(1F) gives the text whatever width is left after the spacer and button, so
                // the button keeps its own width and long prices wrap instead of pushing it off
                // screen.
                TextTitleAndSubtitleOption2(
                    modifier = Modifier
                        .weight(1F)
                        .padding(vertical = CardLayoutDimens.SPACING_16DP)
                        .annecySkeleton(isLoading, shape = RoundedCornerShape(CardLayoutDimens.SPACING_4DP)),
                    price = price,
                    supportingText = supportingText,
                    typeOfInsurance = typeOfInsurance
                )
            } else {
                TextTitleAndSubtitleOption1(
                    modifier = Modifier
                        .weight(1F)
                        .padding(vertical = CardLayoutDimens.SPACING_16DP)
                        .annecySkeleton(isLoading, shape = RoundedCornerShape(CardLayoutDimens.SPACING_4DP)),
                    price = price,
                    supportingText = supportingText
                )
            }
            // Fixed horizontal gap between the text block and the button.
            Spacer(modifier = Modifier.width(CardLayoutDimens.HEIGHT_8DP))
            // This label does not depend on any parameter, and isLoading does not disable the
            // button, so clicks still reach onClick while the skeleton shows.
            AnnecyButton(
                modifier = Modifier.padding(
                    vertical = CardLayoutDimens.SPACING_16DP
                ),
                text = stringResource(R.string.parcele_text_button_simulate),
                enabled = isEnable,
                colors = ButtonDefaults
                    .buttonColors(
                        backgroundColor = annecyTheme.colors.brandPrimaryPure
                    ),
                onClick = onClick
            )
        }
    }
}

@Composable
private fun TextTitleAndSubtitleOption1(
    modifier: Modifier = Modifier,
    price: String,
    supportingText: String
) {
    // A price containing "-" is read through a formatted resource with price and supportingText as
    // its arguments; otherwise the two are joined, e.g. "R$ 50" and "por mês" give "R$ 50, por
    // mês".
    val contentDescription = if (isNegativeValue(price)) {
        stringResource(
            id = R.string.parcele_fixed_bar_content_description_negative_value,
            price,
            supportingText
        )
    } else {
        "$price, $supportingText"
    }
    // clearAndSetSemantics drops the heading's and body's own semantics, so a screen reader
    // announces only the built description as one item.
    Column(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyHeading(
            text = price,
            type = HeadingType.SM,
            modifier = Modifier,
            color = annecyTheme.colors.brandPrimaryPure
        )
        AnnecyBody(
            text = supportingText,
            bodyType = BodyType.BODY_150,
            modifier = Modifier
        )
    }
}

@Composable
private fun TextTitleAndSubtitleOption2(
    modifier: Modifier = Modifier,
    price: String,
    supportingText: String,
    typeOfInsurance: String? = null
) {
    // mergeDescendants turns the whole column into one focus stop whose spoken text is built from
    // its children's semantics, including the overridden installment text.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(CardLayoutDimens.SPACING_4DP)
        ) {

            // The installment text comes before the price in this layout, the reverse of option 1.
            AnnecyBody(
                text = supportingText,
                modifier = Modifier.clearAndSetSemantics {
                    // Spoken form of the installment count, e.g. "10x" -> "10 parcelas"
                    contentDescription = supportingText.replace(X_VALUE, INSTALLMENTS_VALUE)
                }
            )
            AnnecyHeading(
                text = price,
                type = HeadingType.SM,
                modifier = Modifier,
                color = annecyTheme.colors.brandPrimaryPure
            )

        }
        // Both null and "" hide the third line, and FixedPriceBottomBar passes "" by default.
        if (!typeOfInsurance.isNullOrEmpty()) {
            AnnecyBody(text = typeOfInsurance, modifier = Modifier)
        }
    }
}

@Composable
fun FixedSingleBottomBar(
    modifier: Modifier = Modifier,
    supportingText: String,
    onClick: () -> Unit,
) {
    // Unlike the price bar, no background is set here, so the Surface's own styling applies.
    Surface(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .heightIn(min = CardLayoutDimens.HEIGHT_80DP),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth plus padding on all sides makes the button span the row with a margin
            // around it; no enabled argument is passed.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CardLayoutDimens.SPACING_16DP),
                text = supportingText,
                colors = ButtonDefaults
                    .buttonColors(
                        backgroundColor = annecyTheme.colors.brandPrimaryPure
                    ),
                onClick = onClick
            )
        }
    }
}

/**
 * Returns true for any string containing the sign, including "" only if it holds a "-".
 */
private fun isNegativeValue(
    value: String
): Boolean = value.contains(NEGATIVE_SIGNAL)
