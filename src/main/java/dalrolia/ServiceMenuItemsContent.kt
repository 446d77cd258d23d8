/*
 * Builds the rows of a service menu inside a lazy list: a section heading, then profile, help, an
 * optional evaluate row, an exit row and an optional developer menu row. The class holds a view
 * state and an action callback; invoking it with a LazyItemScope draws all rows in a fixed order.
 * Each navigation row gets a spoken description made from its label, its position and
 * uiState.menuConfigCount. Its click and semantics handlers are built from onUiEvent and
 * remembered, so recompositions reuse them until their inputs change.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Lazy list item content of the service menu screen.
 */
internal class ServiceMenuItemsContent(
    private val uiState: ServiceMenuViewState,
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) {

    /**
     * Entry point for the lazy list; it takes the item scope instead of being an extension so the
     * class can be called like a function.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Makes the scope the receiver, because ServiceMenuItems is declared as a LazyItemScope
        // extension.
        with(receiver = scope) {
            ServiceMenuItems()
        }
    }

    @Composable
    private fun LazyItemScope.ServiceMenuItems() {
        // The heading is marked with heading semantics so accessibility services can jump to it;
        // the rows below carry no heading role.
        AnnecyHeading(
            text = stringResource(id = R.string.service_menu_app_configuration_title),
            type = HeadingType.SM,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXS,
                    bottom = AnnecyDimens.spacingXXS,
                )
                .resourceId("appConfigurationTitleServiceMenu")
                .semantics { heading() },
            color = annecyColors.neutralDark03,
        )
        // The shared description format takes three values: the row label, the row's 1-based
        // position and the total from menuConfigCount. Profile is always position 1.
        val profileDescription = String.format(
            stringResource(id = R.string.service_menu_item_content_description),
            stringResource(id = R.string.service_menu_profile_label),
            1,
            uiState.menuConfigCount,
        )
        // clearAndSetSemantics drops the semantics of the row's own children and keeps only what
        // the remembered handler sets, so the formatted description replaces the row's default
        // reading.
        AnnecyLists.Navigation(
            modifier = Modifier
                .resourceId("profileLabelServiceMenu")
                .clearAndSetSemantics(
                    remember(profileDescription, onUiEvent) {
                        // Keyed on both the description and the callback, so a new menuConfigCount
                        // or a new onUiEvent builds a fresh handler while other recompositions
                        // reuse the old one.
                        ServiceMenuProfileSemanticsLambda(profileDescription, onUiEvent)
                    },
                ),
            headline = stringResource(id = R.string.service_menu_profile_label),
            headlineStyle = annecyTheme.body100,
            iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.user),
            iconLeftColor = annecyColors.brandPrimaryPure,
            onClick = remember(onUiEvent) {
                // Keyed only on onUiEvent, since the click handler does not use the description.
                ServiceMenuProfileClickLambda(onUiEvent)
            },
        )
        val helpDescription = String.format(
            stringResource(id = R.string.service_menu_item_content_description),
            stringResource(id = R.string.service_menu_help_label),
            2,
            uiState.menuConfigCount,
        )
        AnnecyLists.Navigation(
            modifier = Modifier
                .resourceId("helpLabelServiceMenu")
                .clearAndSetSemantics(
                    remember(helpDescription, onUiEvent) {
                        HelpButtonSemantics(helpDescription, onUiEvent)
                    },
                ),
            headline = stringResource(id = R.string.service_menu_help_label),
            headlineStyle = annecyTheme.body100,
            iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.question),
            iconLeftColor = annecyColors.brandPrimaryPure,
            onClick = remember(onUiEvent) {
                // Help is always position 2, so itemPosition starts at 2 after this row.
                EmitActionOnClick(onUiEvent)
            },
        )
        // Position of the last visible item, used in the accessibility descriptions
        var itemPosition = 2
        // When this row is hidden, positions after it shift down by one; itemPosition tracks that
        // shift for the exit row.
        if (uiState.hasEvaluateApp) {
            val evaluateDescription = String.format(
                stringResource(id = R.string.service_menu_item_content_description),
                stringResource(id = R.string.service_menu_evaluate_label),
                3,
                uiState.menuConfigCount,
            )
            AnnecyLists.Navigation(
                modifier = Modifier
                    .resourceId("evaluateAppServiceMenu")
                    .clearAndSetSemantics(
                        remember(evaluateDescription, onUiEvent) {
                            RateButtonSemantics(evaluateDescription, onUiEvent)
                        },
                    ),
                headline = stringResource(id = R.string.service_menu_evaluate_label),
                headlineStyle = annecyTheme.body100,
                iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.star),
                iconLeftColor = annecyColors.brandPrimaryPure,
                onClick = remember(onUiEvent) {
                    DispatchActionTwice(onUiEvent)
                },
            )
            // Records that the evaluate row took position 3, so the exit row that follows moves to
            // position 4.
            itemPosition = 3
        }

        // The exit position is derived rather than fixed: with hasEvaluateApp false, itemPosition
        // stays 2 and exit is read as position 3; with it true, itemPosition is 3 and exit is
        // position 4.
        val exitDescription = String.format(
            stringResource(id = R.string.service_menu_item_content_description),
            stringResource(id = R.string.service_menu_exit_app_label),
            itemPosition + 1,
            uiState.menuConfigCount,
        )
        AnnecyLists.Navigation(
            modifier = Modifier
                .resourceId("quitAppServiceMenu")
                .clearAndSetSemantics(
                    remember(exitDescription, onUiEvent) {
                        LogoutButtonSemantics(exitDescription, onUiEvent)
                    },
                ),
            headline = stringResource(id = R.string.service_menu_exit_app_label),
            headlineStyle = annecyTheme.body100,
            iconLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.logout),
            iconLeftColor = annecyColors.brandPrimaryPure,
            onClick = remember(onUiEvent) {
                DispatchExitAppAction(onUiEvent)
            },
        )

        // The developer row is built without a resourceId, a custom description or a position, and
        // it does not change itemPosition.
        if (uiState.hasDeveloperMode) {
            // Uses a single-text collection item instead of AnnecyLists.Navigation, with a chevron
            // on the right; its semantics are left as the component sets them.
            AnnecyCollections.SingleTextItem(
                text = stringResource(id = R.string.service_menu_developer_menu_label),
                modifier = Modifier,
                leftIcon = AnnecyIcons.toPainter(
                    AnnecyIcons.outline.preferences,
                ),
                rightIcon = AnnecyIcons.toPainter(
                    AnnecyIcons.outline.chevronright,
                ),
                onClick = remember(onUiEvent) {
                    DeveloperMenuClickHandler(onUiEvent)
                },
            )
        }
    }
}
