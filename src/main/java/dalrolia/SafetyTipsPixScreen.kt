/*
 * Shows a scrolling Pix safety-tips screen: a header with a back button, a heading, and an
 * accordion of nine tips. SafetyTipsPixScreen lays out the scaffold and wires the callbacks.
 * createContentSafety builds the tip list from string resources. The back button sends
 * Routes.Home.route to onNavigation. Accordion actions are tagged with this screen and passed to
 * HomePixViewModel.dispatch. Both functions read resources, so they must run inside composition.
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
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * model defaults to a Hilt-provided HomePixViewModel, so callers such as tests or previews can
 * supply their own instance instead.
 */
@Composable
fun SafetyTipsPixScreen(onNavigation: (String) -> Unit, model: HomePixViewModel = hiltViewModel()) {
    // The header's left icon is forced visible, and its click routes straight to Routes.Home.route
    // through onNavigation rather than popping whatever screen came before.
    AnnecyContentScaffold(
        modifier = Modifier.fillMaxSize(),
        header = {
            AnnecyHeaderFlow(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.pix_safety_tips_screen_toolbar_title),
                leftIconIsVisible = true,
                leftClick = { onNavigation(Routes.Home.route) }
            )
        }
    ) {
        // verticalScroll comes before background in the chain, so the neutral background is
        // painted on the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(annecyColors.neutralLight01)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
        ) {

            // Padding is applied before fillMaxWidth, so the Box spans the full width and the
            // heading is inset inside it, aligned to the top-start corner.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = AnnecyDimens.spacingXXXS,
                        vertical = AnnecyDimens.spacingXS
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                AnnecyText(
                    modifier = Modifier,
                    text = stringResource(R.string.pix_safety_tips_screen_title),
                    style = AnnecyDesignSystem.theme.headingMD,
                    color = annecyColors.neutralDark03
                )
            }

            // Every action from the accordion is cast to ExpandHelpItemAction. The copy overwrites
            // its screen field with the fixed tag, so the view model sees which screen the
            // expansion came from. A non-matching action type would throw ClassCastException here.
            AccordionList(
                modifier = Modifier,
                accordionContent = createContentSafety(),
                onDispatch = { action: HomePixAction ->
                    model.dispatch(
                        (action as HomePixAction.ExpandHelpItemAction).copy(screen = "dicas-de-seguranca")
                    )
                }
            )
        }
    }
}

@Composable
fun createContentSafety(): List<AccordionItemInfo> {
    // Each item pairs title_n with content_n, in index order 1 through 9. Adding a tip means
    // adding both string resources and one entry here.
    return listOf(
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_1),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_1)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_2),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_2)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_3),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_3)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_4),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_4)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_5),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_5)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_6),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_6)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_7),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_7)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_8),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_8)
        ),
        AccordionItemInfo(
            stringResource(id = R.string.pix_safety_tips_text_accordion_title_9),
            stringResource(id = R.string.pix_safety_tips_text_accordion_content_9)
        )
    )
}
