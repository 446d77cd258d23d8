/*
 * Renders the card benefits menu with Jetpack Compose. The screen composable collects the view
 * model's UI state and, once items exist, hands them to a lazy list made of a header, one entry
 * per section and a shortcuts block. User actions flow back to the view model through dispatch.
 * Navigation leaves through onNavigation as route strings, coming from the view model's screen
 * flow and from the system back button. MenuShortcut and MenuSection draw titled lists of
 * navigation rows for shortcut and menu items.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.MenuItem
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.ShortCutItem
import br.com.cysanex.dalrolia.benefits.features.menu.ui.CardBenefitsMenuViewModel
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun CardBenefitsMenuScreen(
    viewModel: CardBenefitsMenuViewModel = hiltViewModel(),
    onNavigation: (String) -> Unit
) {

    val state by viewModel.uiState.collectAsState()
    // Nothing is drawn while items is null, but back handling and navigation collection below
    // still run.
    state.items?.let { bento ->
        CardBenefitsMenuContent(
            menuOptions = bento,
            onAction = { action -> viewModel.dispatch(action) }
        )
    }

    // System back is intercepted and reported as the Back route, so the caller decides where to
    // go.
    BackHandler {
        onNavigation(BenefitsRouter.Back.route)
    }

    // Keyed on the flow itself, so collection restarts only if the view model exposes a different
    // flow; each emitted value goes to the NavigationResultCollector wrapping onNavigation.
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect(NavigationResultCollector(onNavigation))
    }
}

@Composable
fun CardBenefitsMenuContent(
    menuOptions: BenefitMenuOptions,
    onAction: (CardBenefitsMenuAction) -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01)
    ) {
        // The header occupies a single lazy item and is invoked with that item's scope.
        item { MenuHeaderLambda(menuOptions).invoke(this) }

        // One lazy item per section, each given the whole sections list plus its index. For
        // example, three sections yield indices 0, 1 and 2 between the header and the shortcuts.
        items(menuOptions.sections.size) { index ->
            MenuSectionItemContent(
                items = menuOptions.sections,
                menuOptions = menuOptions,
                onAction = onAction,
            ).invoke(this, index)
        }

        item { MenuShortcutsLambda(menuOptions, onAction).invoke(this) }

    }
}

@Composable
fun MenuShortcut(
    items: List<ShortCutItem>,
    onClick: (Int) -> Unit
) {

    // An empty list draws nothing at all, not even the title or the trailing spacer.
    if (items.isEmpty())
        return

    AnnecyText(
        text = stringResource(R.string.card_benefit_menu_more_benefits),
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .padding(bottom = AnnecyDimens.spacingXXXS),
        color = annecyColors.brandPrimary03,
        style = AnnecyDesignSystem.theme.bodyHighLight
    )

    for (menuItem in items) {
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = menuItem.title,
            headlineStyle = AnnecyDesignSystem.theme.body120,
            onClick = { onClick(menuItem.id) },
            iconLeft = AnnecyIcons.toPainter(menuItem.icon),
            iconLeftColor = annecyColors.brandPrimaryPure
        )
    }

    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXS))
}

@Composable
fun MenuSection(
    benefitType: Int?,
    sectionTitle: String,
    sectionItems: List<MenuItem>,
    onMenuClicked: (Int, String) -> Unit
) {

    // The title appears only when benefitType is null; any non-null value shows just the rows.
    // Heading semantics let screen readers jump between section titles.
    if (benefitType == null) {
        AnnecyText(
            text = sectionTitle,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .padding(bottom = AnnecyDimens.spacingXXXS),
            color = annecyColors.brandPrimary03,
            style = AnnecyDesignSystem.theme.bodyHighLight
        )
    }

    sectionItems.forEach { item ->
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = item.title,
            headlineStyle = AnnecyDesignSystem.theme.body120,
            onClick = { onMenuClicked(item.benefitId, item.title) },
            iconLeft = AnnecyIcons.toPainter(item.icon),
            iconLeftColor = annecyColors.brandPrimaryPure
        )
    }

    // Unlike MenuShortcut, this spacer is drawn even when sectionItems is empty.
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXS))
}
