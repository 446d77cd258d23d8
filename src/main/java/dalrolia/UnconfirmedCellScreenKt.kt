package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Full-screen layout with scrolling content and a footer pinned to the bottom. It keeps no state
 * apart from the scroll position, and the two phone links and the footer button only report an
 * UnconfirmedCellAction through onUiEvent.
 */
@Composable
fun UnconfirmedCellScreen(onUiEvent: (UnconfirmedCellAction) -> Unit) {
    androidx.constraintlayout.compose.ConstraintLayout(modifier = Modifier
        .background(Color.Transparent)
        .fillMaxSize(), content = {
        val (childFooter, childText, childSecondaryContent, childIcon, childTitle,
            childButton, childSupportText, childUrlButton, footerAttr) = createRefs()

        ConstraintLayout(modifier = androidx.compose.ui.Modifier
            .verticalScroll(rememberScrollState())
            .constrainAs(childFooter) {
                // The scrolling area ends at the footer's top, so the footer never covers it; it
                // wraps its content but never grows past that span.
                bottom.linkTo(footerAttr.top, 0.dp)
                top.linkTo(parent.top, 0.dp)
                start.linkTo(parent.start, 0.dp)
                height = Dimension.preferredWrapContent
            }) {

            val (illustration, title, description, capitalsPhoneDescription, capitalsPhoneNumber,
                othersPhoneDescription, othersPhoneNumber) = createRefs()
            ConstraintLayoutContent(
                this, {}, illustration, title, description, capitalsPhoneDescription,
                capitalsPhoneNumber, onUiEvent, othersPhoneDescription, othersPhoneNumber
            )()
        }

        ConstraintLayout(
            modifier = androidx.compose.ui.Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .constrainAs(footerAttr) {
                    // Pinned to the bottom edge and stretched across the width, so the buttons
                    // stay visible however far the content scrolls.
                    bottom.linkTo(parent.bottom, 0.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                }) {

            // The footer's only button sends Confirm.
            UnconfirmedCellFooterContent(this, {}, onUiEvent)()
        }
    }
    )
}
