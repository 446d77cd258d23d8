/*
 * Renders a card with a heading, an optional caption, an optional label-and-price row and a
 * full-width action button, stacked top to bottom in one padded column. Empty strings for subtitle
 * or price act as "absent" and drop that element, while the spacers between elements always stay.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * The caller's modifier styles only the outer card; buttonModifier goes to the button alone, and
 * onClick is passed straight to it with no wrapping.
 */
@Composable
public fun CardParcele(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    textButton: String,
    price: String = "",
    buttonModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AnnecyCardBase(
        modifier = modifier,
        backgroundColor = annecyTheme.colors.neutralLight03
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.SPACING_16DP)
        ) {
            AnnecyHeading(
                text = title,
                type = HeadingType.MD,
                modifier = Modifier,
                textAlign = TextAlign.Left
            )
            // This spacer is drawn even when subtitle is empty, so a card with neither subtitle
            // nor price still stacks all three spacers between the heading and the button.
            Spacer(Modifier.height(SpacingTokens.HEIGHT_4DP))
            if (subtitle.isNotEmpty())
                AnnecyTextCaption(
                    text = subtitle,
                    type = CaptionType.CAPTION_150,
                    modifier = Modifier,
                    textAlign = TextAlign.Left
                )
            Spacer(Modifier.height(SpacingTokens.HEIGHT_16DP))
            // Any non-empty price shows the row, even a blank one such as " ".
            if (price.isNotEmpty()) {
                Row(
                    // label and value are announced together
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) { }
                        ,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // SpaceBetween pushes this label to the left edge and the price to the right
                    // edge of the full-width row.
                    AnnecyHeading(
                        text = stringResource(R.string.parcele_valor),
                        type = HeadingType.SM,
                        modifier = Modifier
                    )
                    AnnecyHeading(
                        text = price,
                        type = HeadingType.SM,
                        modifier = Modifier
                    )
                }
            }

            Spacer(Modifier.height(SpacingTokens.HEIGHT_8DP))

            // Only the background colour is overridden; the other button colours keep their
            // defaults.
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = annecyTheme.colors.brandPrimaryPure,
            )
            // fillMaxWidth is appended after the caller's buttonModifier, so a width already set
            // in buttonModifier is applied first and limits the button's width.
            AnnecyButton(
                modifier = buttonModifier.fillMaxWidth(),
                text = textButton,
                colors = colors,
                onClick = onClick
            )
        }


    }
}
