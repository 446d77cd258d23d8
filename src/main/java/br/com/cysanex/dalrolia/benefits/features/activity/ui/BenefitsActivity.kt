/*
 * Hosts the benefits feature as a header-plus-content screen, wiring a Compose header and a
 * navigation graph to one shared activity state. ScreenHeader builds that state with
 * rememberBenefitsActivityState and stores it in a field that ScreenContent reads, so the header
 * must compose first. The left header button pops the shared nav controller or closes the
 * activity. The view model's uiState decides whether the graph or a disabled-toggle screen is
 * shown.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsActivityState
import br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel.BenefitsViewModel
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

import dalrolia.BenefitsToggleDisabled
import dalrolia.NavigationGraph
import dalrolia.isStackEmpty
import dalrolia.rememberBenefitsActivityState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitsActivity : Hilt_BenefitsActivity() {
    private val viewModel: BenefitsViewModel by viewModels()

    /**
     * Reassigned on each ScreenHeader composition; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityState: BenefitsActivityState

    private var argsId: String = ""

    @Composable
    override fun ScreenHeader() {
        activityState = rememberBenefitsActivityState(
            onCancel = { finish() }
        )

        val screenHeader = activityState.screenHeader
        // A ready-made string title wins; the string resource is looked up only when titleAsString
        // is null.
        val screenTitle = screenHeader.titleAsString ?: stringResource(id = screenHeader.title)

        AnnecyHeaderFlow(
            title = screenTitle,
            leftIcon = AnnecyIcons.toPainter(screenHeader.leftIcon),
            leftIconIsVisible = true,
            leftIconContentDescription = stringResource(
                id = screenHeader.leftIconContentDescription
            ),
            leftClick = {
                if (!activityState.navController.isStackEmpty()) {
                    activityState.popBackStack()
                } else {
                    finish()
                }
            },
            rightIcon = AnnecyIcons.toPainter(screenHeader.rightIcon),
            rightIconIsVisible = screenHeader.rightIconIsVisible,
            rightIconContentDescription = stringResource(
                id = screenHeader.rightIconContentDescription
            ),
            rightClick = activityState::onRightIconClicked
        )
    }

    @Composable
    override fun ScreenContent() {
        // Each new uiState emission recomposes this content, so flipping the toggle swaps the
        // graph and the disabled screen.
        val uiState by viewModel.uiState.collectAsState()

        if (uiState.isCardBenefitsToggle) {
            NavigationGraph(
                controller = activityState.navController,
                state = activityState,
                onNavigation = activityState::navigateToRoute,
            )

            // A pending item id opens its detail screen once, then is cleared
            if (argsId.isNotBlank()) {
                // The id is appended as a path segment, so an id of "42" gives the ItemDetail
                // route followed by "/42".
                activityState.navigateToRoute(
                    BenefitsRouter.ItemDetail.route + "/$argsId"
                )
                argsId = ""
            }
        } else {
            BenefitsToggleDisabled(
                onCloseClicked = { finish() }
            )
        }
    }
}
