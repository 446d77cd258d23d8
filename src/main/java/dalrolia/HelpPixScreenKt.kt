/*
 * Draws a scrollable help screen: a header with a back arrow, a heading, six accordion items built
 * by createContent, and a seventh accordion item added on its own. Tapping an accordion item sends
 * a HomePixAction.ExpandHelpItemAction to HomePixViewModel, and the back arrow hands
 * Routes.Home.route to the caller's navigation callback. The view model only receives actions here
 * and nothing is read back from it, so the screen keeps no state beyond its scroll position.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.pix.domain.model.AccordionItemInfo
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * onNavigation gets a route string and does the navigating itself. The view model is taken from
 * Hilt unless the caller passes one, so a test can supply its own instance.
 */
@Composable
fun HelpPixScreen(
    onNavigation: (String) -> Unit,
    homePixViewModel: HomePixViewModel = hiltViewModel()
) {
    // The scaffold holds the fixed header, and the trailing lambda holds the body below it.
    AnnecyContentScaffold(
        modifier = Modifier.fillMaxSize(),
        header = {
            AnnecyHeaderFlow(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.pix_help_screen_toolbar_title),
                leftIconIsVisible = true,
                leftClick = { onNavigation(Routes.Home.route) }
            )
        }
    ) {

        // The remembered scroll state keeps the scroll offset across recompositions; a new state
        // on each pass would jump back to the top.
        val vScrollState = rememberScrollState()

        // verticalScroll lets the column grow taller than the screen, and the neutral background
        // fills the area behind all items.
        Column(
            modifier = Modifier
                .verticalScroll(state = vScrollState)
                .background(annecyColors.neutralLight01)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The padding puts the heading apart from the screen edges and from the list below it.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal  =  AnnecyDimens.spacingXXXS,
                        vertical = AnnecyDimens.spacingXS,
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                AnnecyText(
                    modifier = Modifier,
                    text = stringResource(R.string.pix_help_screen_title),
                    style = AnnecyDesignSystem.theme.headingMD,
                    color = annecyColors.neutralDark03,
                )
            }

            // Every action from the list is cast to ExpandHelpItemAction and copied with screen
            // set to "ajuda" before it is dispatched, so the list's events reach the view model
            // tagged with this screen.
            AccordionList(
                modifier = Modifier,
                accordionContent = createContent(),
                onDispatch = { actionPix: HomePixAction ->
                    homePixViewModel.dispatch(
                        (actionPix as HomePixAction.ExpandHelpItemAction).copy(screen = "ajuda")
                    )
                }
            )

            // The title is read once so that the header shown and the accordionTitle dispatched
            // always carry the same text.
            val titleItem7 = stringResource(id = R.string.pix_help_text_accordion_title_7)

            // This seventh item is built apart from the list and its body is empty. Its onClick
            // passes the Boolean it gets as isSelected and does not set screen.
            AnnecyAccordionContent(
                modifier = Modifier.resourceId(""),
                header = titleItem7,
                onClick = {
                    homePixViewModel.dispatch(
                        HomePixAction.ExpandHelpItemAction(
                            isSelected = it,
                            accordionTitle = titleItem7
                        )
                    )

                }
            ) {
            }
        }
    }
}

@Composable
fun createContent(): List<AccordionItemInfo> {
    // The titles and contents are paired by the same index, 1 to 6, and the items appear on screen
    // in this order.
    return listOf(
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_1),
            content = stringResource(id = R.string.pix_help_text_accordion_content_1)
        ),
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_2),
            content = stringResource(id = R.string.pix_help_text_accordion_content_2)
        ),
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_3),
            content = stringResource(id = R.string.pix_help_text_accordion_content_3)
        ),
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_4),
            content = stringResource(id = R.string.pix_help_text_accordion_content_4)
        ),
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_5),
            content = stringResource(id = R.string.pix_help_text_accordion_content_5)
        ),
        AccordionItemInfo(
            title = stringResource(id = R.string.pix_help_text_accordion_title_6),
            content = stringResource(id = R.string.pix_help_text_accordion_content_6)
        )
    )
}
