/*
 * Renders a full-width bar with a headline and support text on the left and an AnnecyButton on the
 * right, preceded by an optional divider. The divider is emitted before the ConstraintLayout, so
 * it becomes a sibling in the caller's parent layout rather than part of the bar. Inside the
 * layout, the text column's end is tied to the button's start, so the button keeps its own width
 * and the column gets the space left over. Test tags on the divider, bar, headline and support
 * text let UI tests find each part.
 */
package com.ds.annecy.core_components.annecy_fixedbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setBackgroundId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * AnnecyFixedBar API
 * @param modifier The modifier to be applied to the fixed bar
 * @param headline The text used for the headline.
 * @param headlineStyle The headline style
 * @param supportText The text used for the support text.
 * @param supportTextStyle Support text style
 * @param backgroundColor Optional background color. Default: [annecyColors.neutralLightPure].
 * @param buttonLabel AnnecyButton label.
 * @param buttonEnabled Optional AnnecyButton state. Default: `true`.
 * @param showDivider Optional visibility should show divider. Default: `true`.
 * @param onClick will be called when the button is clicked.
 */
@Suppress("LongParameterList")
@Composable
fun AnnecyFixedBar(
    modifier: Modifier = Modifier,
    headline: String,
    headlineStyle: TextStyle,
    supportText: String,
    supportTextStyle: TextStyle,
    backgroundColor: Color = annecyColors.neutralLightPure,
    buttonLabel: String,
    buttonEnabled: Boolean = true,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    // Visibility is handled by AnnecyDivider through isVisible, and the caller's modifier is not
    // applied to the divider.
    AnnecyDivider(
        isVisible = showDivider,
        modifier = Modifier.semantics {
            testTag = "FIXED_BAR_DIVIDER_ID"
        },
    )

    // The caller's modifier comes before fillMaxWidth and background, so any padding it carries
    // sits outside the coloured area.
    val dynamicModifier: Modifier = modifier
        .fillMaxWidth()
        .background(
            color = backgroundColor,
        ).semantics {
            testTag = "FIXED_BAR_ID"
            // Records backgroundColor in the bar's semantics through setBackgroundId, alongside
            // the test tag.
            setBackgroundId(id = backgroundColor)
        }

    ConstraintLayout(
        modifier = dynamicModifier,
    ) {
        // createRefs is destructured into exactly two references, one for the text column and one
        // for the button.
        val (textRefs, buttonRef) = createRefs()
        // Merging descendant semantics lets accessibility services read the headline and support
        // text as one node.
        Column(
            modifier = Modifier
                .constrainAs(textRefs) {
                    top.linkTo(
                        anchor = parent.top,
                        margin = AnnecyDimens.spacingXXXS,
                    )
                    bottom.linkTo(
                        anchor = parent.bottom,
                        margin = AnnecyDimens.spacingXXXS,
                    )
                    start.linkTo(
                        anchor = parent.start,
                        margin = AnnecyDimens.spacingXXXS,
                    )
                    // Linking the column's end to the button's start with a spacingNano gap keeps
                    // the text from running under the button.
                    end.linkTo(
                        anchor = buttonRef.start,
                        margin = AnnecyDimens.spacingNano,
                    )
                    // fillToConstraints stretches the column between the parent's start margin and
                    // the button, so long text wraps instead of pushing the button off-screen.
                    width = Dimension.fillToConstraints
                }
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacingQuarck bottom padding is the only gap between the headline and the
            // support text.
            Text(
                text = headline,
                modifier = Modifier
                    .padding(
                        bottom = AnnecyDimens.spacingQuarck,
                    ).semantics {
                        testTag = "FIXED_BAR_HEADLINE_TEXT_ID"
                    },
                style = headlineStyle,
            )
            Text(
                text = supportText,
                modifier = Modifier.semantics {
                    testTag = "FIXED_BAR_SUPPORT_TEXT_ID"
                },
                style = supportTextStyle,
            )
        }
        // Linking the button's top and bottom to the text column centres it vertically on the text
        // block rather than on the parent.
        AnnecyButton(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    top.linkTo(anchor = textRefs.top)
                    bottom.linkTo(anchor = textRefs.bottom)
                    end.linkTo(
                        anchor = parent.end,
                        margin = AnnecyDimens.spacingXXXS,
                    )
                },
            text = buttonLabel,
            enabled = buttonEnabled,
            onClick = onClick,
        )
    }
}
