/*
 * Draws one list row with caller-supplied content on the left, a stacked text column on the right
 * and a divider across the bottom. ListItem places the three regions in one ConstraintLayout and
 * builds their constraint modifiers, which it passes to private helpers that wrap each region in
 * its own ConstraintLayout.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors

/**
 * modifier has no default, so callers must pass one; the background is appended after the caller's
 * own modifier chain.
 */
@Composable
fun ListItem(
    textPrimary: String,
    textSecondary: String,
    textLink: String? = null,
    onClickLink: () -> Unit = {},
    leftContent: @Composable () -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier.background(annecyColors.neutralLightPure)
    ) {
        val (leftContentRef, rightContentRef, bottomDividerRef) = createRefs()

        LeftContent(
            Modifier.constrainAs(leftContentRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Linking both top and bottom centres the left content vertically between the row
                // top and the divider.
                bottom.linkTo(bottomDividerRef.top)
            }, leftContent
        )

        RightContent(
            Modifier.constrainAs(rightContentRef) {
                top.linkTo(parent.top)
                // The right column has only top and start links, so it stays pinned to the top and
                // is not centred like the left content.
                start.linkTo(leftContentRef.end)
            },
            textPrimary,
            textSecondary,
            textLink,
            onClickLink
        )

        AnnecyDivider(
            true,
            modifier = Modifier.constrainAs(bottomDividerRef) {
                // The divider is held at the parent bottom and spans its full width.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}

@Composable
private fun LeftContent(modifier: Modifier, leftContent: @Composable () -> Unit){
    ConstraintLayout(modifier = modifier){
        leftContent()
    }
}

@Composable
private fun RightContent(
    modifier: Modifier,
    textPrimary: String,
    textSecondary: String,
    textLink: String? = null,
    onClickLink: () -> Unit = {}
){
    ConstraintLayout(modifier = modifier){
        val (tPrimaryRef, tSecondaryRef, tLinkRef) = createRefs()
        AnnecyBody(
            textPrimary,
            BodyType.BODY,
            Modifier.constrainAs(tPrimaryRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            annecyColors.neutralDark03,
            TextAlign.Start
        )
        AnnecyTextCaption(
            textSecondary,
            modifier = Modifier.constrainAs(tSecondaryRef) {
                // Each text is chained to the bottom of the one above, giving primary, caption,
                // then link.
                top.linkTo(tPrimaryRef.bottom)
                start.linkTo(parent.start)
            },
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Start
        )
        // A null textLink drops the link entirely; any non-null value, even empty, still draws it.
        if (textLink != null) {
            AnnecyLink(
                Modifier.constrainAs(tLinkRef) {
                    top.linkTo(tSecondaryRef.bottom)
                    start.linkTo(parent.start)
                },
                textLink,
                onClick = { onClickLink() }
            )
        }
    }
}
