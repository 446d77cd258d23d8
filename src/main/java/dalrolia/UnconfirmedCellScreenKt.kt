package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Full-screen layout with scrolling content and a footer pinned to the bottom. It keeps no state
 * apart from the scroll position, and both buttons only report an UnconfirmedCellAction through
 * onUiEvent.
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
                // The bottom is linked to the footer's bottom, not its top, so the scrolling area
                // reaches the screen bottom and runs behind the footer. The footer is declared
                // later, so it draws on top.
                bottom.linkTo(footerAttr.bottom, 0.dp)
                top.linkTo(parent.top, 0.dp)
                start.linkTo(parent.start, 0.dp)
            }) {

            Column(
                modifier = Modifier
                    .padding(padding24)
                    .fillMaxWidth()
            ) {
                // padding on an empty Spacer applies to every side, so the gap is twice spacer24.
                // The same holds for the other padding-based spacers in this column.
                Spacer(modifier = Modifier.padding(spacer24))

                LoadAsyncImage(
                    type = ImageLoadTypes.ImageCommonLogo,
                    modifier = androidx.compose.ui.Modifier
                        .height(icon56)
                        .width(icon48)
                        .layoutId(childIcon),
                    contentDescription = ""
                )

                Spacer(modifier = Modifier.padding(spacer24))

                TitleBlock()

                Spacer(modifier = Modifier.padding(spacer24))
                DescriptionBlock()

                Spacer(modifier = Modifier.padding(spacer48))

                Column {

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.unconfirmed_cell_help_learn_more),
                        style = androidx.compose.ui.text.TextStyle.Default.copy(
                            fontWeight = androidx.compose.ui.text.font.FontWeight.W900,
                            color = colors.secondary
                        ),
                        textAlign = TextAlign.Center
                    )

                    // This gap is twice spacer8, for the same reason as the spacers above.
                    Spacer(modifier = Modifier.padding(spacer8))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        style = androidx.compose.ui.text.TextStyle.Default.copy(
                            fontWeight = androidx.compose.ui.text.font.FontWeight.W900,
                            color = colors.secondary
                        ),
                        textAlign = TextAlign.Center,
                        text = stringResource(R.string.unconfirmed_cell_help_body),
                    )
                }
            }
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

            // The primary button sends BackToInitialRoute and the secondary sends
            // NavigateStoreSolutionAction. The spacer between them uses height, so it is not
            // doubled like the padding-based ones.
            Column(content = {
                BlockButton(
                    buttonSize = DFButtonSize.DFDefault,
                    config = DFBlockButtonConfig(
                        buttonVariant = DFButtonVariant.DFPrimary,
                        text = stringResource(R.string.new_unconfirmed_cell_will_do_off),
                        onClick = {
                            onUiEvent.invoke(UnconfirmedCellAction.BackToInitialRoute)
                        }
                    )
                )
                Spacer(modifier = Modifier.height(spacer16))
                BlockButton(
                    buttonSize = DFButtonSize.DFDefault,
                    config = DFBlockButtonConfig(
                        buttonVariant = DFButtonVariant.DFSecondary,
                        icon = AnnecyIcons.RxBox24,
                        iconPosition = DFIconPosition.END,
                        text = stringResource(R.string.new_unconfirmed_cell_store_solution),
                        onClick = {
                            onUiEvent.invoke(UnconfirmedCellAction.NavigateStoreSolutionAction)
                        }
                    )
                )
            }
            )
        }
    }
    )
}
