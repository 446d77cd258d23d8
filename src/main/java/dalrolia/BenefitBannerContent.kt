/*
 * Draws a benefit banner inside a ConstraintLayout scope that the caller supplies. It lays out a
 * heading and caption block, a cropped image, a coloured value box and a benefit row with an icon.
 * Invoking an instance records the scope's helper hash, resets the scope, recreates the refs and a
 * guideline, and places each child against them. It then compares the hash again and calls
 * onHelpersChanged if it differs. All texts and images come from the BannerModel, and the value
 * and benefit texts mark their emphasised parts with '*'.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.insurance.components.banner.BannerModel

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class BenefitBannerContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: BannerModel,
    private val dirty: Int,
) {
    /**
     * The operator form lets an instance be called like a composable function; it has to run
     * inside the ConstraintLayout content that owns scope, since every child is placed through
     * that scope.
     */
    @Composable
    operator fun invoke() {
        // Read before reset so that, after this composition recreates its helpers, the old and new
        // hashes can be compared.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's helper state so the refs and guideline below are created anew on each
        // composition instead of adding to earlier ones.
        scope.reset()
        with(scope) {
            val (layout, leftContent, rightContent, footer) = createRefs()
            // The fraction is measured from the end edge: on a 360dp wide layout the guideline
            // sits 144dp from the end, that is 216dp from the start.
            val centerGuideline = createGuidelineFromEnd(0.4f)
            // Only the column's end is linked, to the guideline, which keeps the header and body
            // on the left side; the value box and benefit row take its bottom as their top.
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 116.dp)
                    .padding(AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXXS)
                    .constrainAs(layout) {
                        end.linkTo(centerGuideline)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Heading semantics lets accessibility services offer the header as a navigation
                // point.
                AnnecyHeading(
                    modifier = Modifier.semantics { heading() },
                    text = data.headerText,
                    type = HeadingType.SM,
                    color = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                    textAlign = TextAlign.Left,
                )

                // The caption's content description is set to the same body text it shows.
                AnnecyTextCaption(
                    modifier = Modifier
                        .padding(top = AnnecyDimens.spacingNano)
                        .semantics { contentDescription = data.bodyText },
                    text = data.bodyText,
                    color = AnnecyDesignSystem.theme.colors.neutralDark01,
                    textAlign = TextAlign.Start
                )
            }

            // The image fills the area from the guideline to the parent end and from the parent
            // top down to the value box's top, because both dimensions use fillToConstraints. Crop
            // scales it to cover that area and cuts off any overflow, and the empty
            // clearAndSetSemantics block hides it from accessibility services.
            Image(
                modifier = Modifier
                    .constrainAs(footer) {
                        start.linkTo(centerGuideline)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(rightContent.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clearAndSetSemantics { },
                painter = painterResource(data.leftImage),
                contentDescription = stringResource(R.string.empty),
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .then(
                        Modifier
                            .background(getAnnecyColors().brandPrimaryPure)
                            .then(
                                Modifier.padding(
                                    AnnecyDimens.spacingNano,
                                    AnnecyDimens.spacingNano
                                )
                            )
                    )
                    .constrainAs(rightContent) {
                        // The box starts where the text column ends and sits directly below it, so
                        // its horizontal position follows the column's measured width.
                        start.linkTo(layout.end)
                        top.linkTo(layout.bottom)
                    },
                contentAlignment = Alignment.Center,
                content = {
                    val assignValue = data.valueText.replace(
                        "{}",
                        data.value,
                    )
                    // Parts between '*' markers are shown with the heading style.
                    AnnecyFormattedText(
                        modifier = Modifier.clearAndSetSemantics { },
                        text = assignValue.removeChar('*'),
                        style = AnnecyDesignSystem.theme.caption100,
                        formattedAreas = assignValue.getStringsBetweenChar('*').map {
                            // The "{}" replacement runs before the markers are read, so a value
                            // placed inside them is emphasised too: valueText "Save *{}*" with
                            // value "20%" becomes "Save *20%*", and every "{}" occurrence is
                            // replaced, not just the first.
                            FormattedArea(
                                text = it,
                                textStyle = AnnecyDesignSystem.theme.headingSM
                            )
                        },
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                }
            )

            // The row ends where the value box starts and shares its top link, so the two sit side
            // by side under the text column; clearAndSetSemantics hides the row and all its
            // children from accessibility services.
            Row(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .then(
                        Modifier
                            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                            .then(
                                Modifier.padding(
                                    AnnecyDimens.spacingXXXS,
                                    AnnecyDimens.spacingNano
                                )
                            )
                    )
                    .constrainAs(leftContent) {
                        end.linkTo(rightContent.start)
                        top.linkTo(layout.bottom)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                IconWithRoundedBackground(
                    benefitIcon = data.benefitIcon,
                )
                // Uses the same '*' handling as the value box, with the body style's line height
                // set to fontSizeSM and a start gap separating the text from the icon.
                AnnecyFormattedText(
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            start = AnnecyDimens.spacingNano,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .clearAndSetSemantics { },
                    text = data.benefitText.removeChar('*'),
                    style = AnnecyDesignSystem.theme.bodyText.copy(
                        lineHeight = AnnecyDimens.fontSizeSM
                    ),
                    formattedAreas = data.benefitText.getStringsBetweenChar('*').map {
                        FormattedArea(
                            text = it,
                            textStyle = AnnecyDesignSystem.theme.headingSM
                        )
                    },
                    color = getAnnecyColors().brandPrimaryPure,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The callback fires only when the helpers created in this pass hash differently from
        // those before the reset; when the hashes match, nothing is reported to the caller.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
