/*
 * Builds the parcele home screen. It reads UI state from a Hilt-provided view model and shows a
 * heading with a lazy list of options, a loading indicator and a full-page modal of pending
 * payment figures. Clicks never navigate directly. They become OnNavigationClicked events for the
 * view model, and the screen calls onNavigation only when the view model's effect flow emits
 * OnNavigation with a route. The modal is composed only while paymentOptions is non-null, and its
 * visibility comes from one shared overlay state: FallbackEffect displays it and the close button
 * hides it.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.model.ParceleOption
import br.com.cysanex.dalrolia.parcele.ui.effect.HomeParceleEffect
import br.com.cysanex.dalrolia.parcele.ui.event.HomeParceleEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.HomeParceleViewModel
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme

private const val TAG_VGRP_PARCELE_OPTIONS: String = "vgrpParceleOptions"

/**
 * Attached with resourceId to the modal's entry value text, so tests can find it.
 */
private const val TAG_TITLE: String = "txtTitle"

/**
 * Attached with resourceId to the modal's first payment date text.
 */
private const val TAG_DESCRIPTION: String = "txtDescription"

private const val TAG_MODAL_IMG: String = "imgPendingContract"

/**
 * Attached with resourceId to the screen heading.
 */
private const val TAG_HEADER: String = "txtHeader"

@Composable
fun HomeParceleScreen(
    onNavigation: (String) -> Unit,
    viewModel: HomeParceleViewModel = hiltViewModel(),
) {
    // Each new state triggers recomposition, and collection pauses while the lifecycle is below
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered across recompositions, so the effect collector and the close button show and hide
    // the same overlay.
    val pendingContractsOverlayState = rememberOverlayState()

    val appState = LocalContentComposition.current
    // This runs on every recomposition of the screen, not inside an effect.
    appState.hideTopBarRightIcon()
    // Both the Column and the LazyColumn below receive this modifier, so each gets the background
    // and fills the available size.
    val modifier = Modifier
        .background(
            color = annecyTheme.colors.neutralLight01
        )
        .fillMaxSize()

    // Option clicks go to the view model as events rather than to the onNavigation parameter, so
    // any navigation comes back through the effect flow.
    HomeParceleContent(
        modifier = modifier,
        onNavigation = { viewModel.sendEvent(HomeParceleEvent.OnNavigationClicked(it)) },
        listParceleOption = uiState.listParceleOption,
    )

    // The text is always supplied. Whether anything shows depends on uiState.isLoading.
    LoadingComponent(
        isLoading = uiState.isLoading,
        text = stringResource(R.string.parcele_loading_processing)
    )

    // While paymentOptions is null, the modal is not composed at all. Its four values are passed
    // through as ready-made strings.
    uiState.paymentOptions?.let { state ->
        PendingContractsModal(
            overlayState = pendingContractsOverlayState,
            entryValue = state.entryValue,
            installmentValue = state.installmentValue,
            numberOfInstallments = state.numberOfInstallments,
            firstPaymentDate = state.firstPaymentDate,
            onClickPrimary = { viewModel.sendEvent(HomeParceleEvent.OnNavigationClicked(it)) },
            onClickSecondary = { viewModel.sendEvent(HomeParceleEvent.OnNavigationClicked(it)) },
            onClickCloseButton = { pendingContractsOverlayState.hide() }
        )
    }

    // Reacts to one-off effects emitted by the view model
    LaunchedEffect(viewModel.effect) {
        // This collector runs once per effect flow instance and restarts only if viewModel.effect
        // returns a different flow. Navigation leaves this screen only through OnNavigation.
        viewModel.effect.collect { effect ->
            when (effect) {
                is HomeParceleEffect.OnNavigation -> onNavigation(effect.route)
                // Sent once the pending payment options are in the state.
                HomeParceleEffect.FallbackEffect -> pendingContractsOverlayState.display()
            }
        }
    }
}

@Composable
private fun HomeParceleContent(
    modifier: Modifier = Modifier,
    onNavigation: (String) -> Unit,
    listParceleOption: List<ParceleOption>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyHeading(
            R.string.parcele_what_do_you_want_to_do,
            HeadingType.MD,
            Modifier
                .padding(
                    horizontal = Spacing.SPACING_18DP,
                    vertical = Spacing.SPACING_24DP,
                )
                .resourceId(TAG_HEADER)
        )
        LazyColumn(modifier = modifier) {
            // Items are generated by count. Each index is applied to content built from the whole
            // list, with the same callback and the fixed argument 0.
            items(listParceleOption.size) { index ->
                ParceleOptionItemContent(listParceleOption, onNavigation, 0)(this, index)
            }
        }
    }
}

@Composable
private fun PendingContractsModal(
    overlayState: OverlayState,
    entryValue: String,
    installmentValue: String,
    numberOfInstallments: String,
    firstPaymentDate: String,
    onClickPrimary: (String) -> Unit,
    onClickSecondary: (String) -> Unit,
    onClickCloseButton: () -> Unit
) {
    // The modal is shown or hidden according to overlayState, not by this composable's own logic.
    AnnecyOverlay(overlayState) {
        // The primary button reports the route "pendingContracts" and the secondary reports
        // "newSimulation". Both feed callbacks that the screen turns into OnNavigationClicked
        // events.
        AnnecyModals.FullPage(
            footerButtonGroup = FooterButtonGroup(
                textPrimary = stringResource(R.string.pending_details),
                textSecondary = stringResource(R.string.new_simulation),
                orientation = GroupOrientation.Vertical,
                onClickPrimary = { onClickPrimary("pendingContracts") },
                onClickSecondary = { onClickSecondary("newSimulation") }
            ),
            onClickCloseButton = { onClickCloseButton() }
        ) {
            Column {
                BasicText(text = entryValue, modifier = Modifier.resourceId(TAG_TITLE))
                BasicText(text = firstPaymentDate, modifier = Modifier.resourceId(TAG_DESCRIPTION))
                // Unlike the two texts above, the installment count and value carry no test tag.
                BasicText(text = numberOfInstallments)
                BasicText(text = installmentValue)
            }
        }
    }
}
