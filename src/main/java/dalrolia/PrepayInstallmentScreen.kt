/*
 * Compose UI for the first of four steps of a prepay-installment flow. PrepayInstallmentScreen
 * observes the view model's uiState, reports its step to the app state once, and forwards Navigate
 * results to onNavigate. PrepayInstallmentContent chooses a body from that state: a skeleton
 * loading column, a full-page empty-state modal, or a lazy list with a preview header followed by
 * one row per transaction. User actions reach the view model through dispatch, while closing or
 * confirming pops the back stack through the app state.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentAppState
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PrepayInstallmentAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentState
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType

@Composable
fun PrepayInstallmentScreen(
    viewModel: PrepayInstallmentViewModel = hiltViewModel(),
    onNavigate: (String) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // emissions made while the screen is stopped are not applied until it is started again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val appState = LocalAppState.current

    // Keyed on Unit, so changeStep(1) runs once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { appState.changeStep(CURRENT_STEP) }

    // Keyed on the flow instance: collection restarts only if viewModel.screen returns a different
    // flow. Results other than Navigate are ignored.
    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect { value: PrepayInstallmentResult ->
            when (value) {
                is PrepayInstallmentResult.Navigate -> onNavigate(value.route)
                else -> Unit
            }
        }
    }

    PrepayInstallmentContent(
        state = state,
        onSendAction = { viewModel.dispatch(it) },
        appState = appState
    )
}

@Composable
private fun PrepayInstallmentContent(
    state: PrepayInstallmentState,
    onSendAction: (PrepayInstallmentAction) -> Unit,
    appState: PrepayInstallmentAppState
) {
    // The error component is emitted before and independently of the loading branch; its retry
    // dispatches DefaultAction back through onSendAction.
    dalrolia.ErrorComponent(
        error = state.error,
        onClickClose = appState::popBackStack,
        onTryAgain = { onSendAction(PrepayInstallmentAction.DefaultAction) }
    )
    // Loading wins over any transactions already in the state, so stale rows are never shown
    // during a reload.
    if (state.isLoading) {
        LoadingPrepayInstallmentContent()
    } else {
        // Only a non-null, empty list reaches the empty modal. A null list falls through to the
        // run branch, where orEmpty gives an empty list, so the header still renders with no rows.
        // The let block returns non-null Unit, so the elvis branch is not also taken.
        state.transactions?.takeIf { it.isEmpty() }?.let {
            // Called directly in composition, so it runs again on every recomposition of this
            // branch.
            appState.enableProgress(false)
            EmptyInstallmentsContent(
                onClick = appState::popBackStack
            )
        } ?: run {
            val transactions = state.transactions.orEmpty()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = annecyTheme.colors.neutralLight01)
            ) {
                // The header is always the first list item, with the preview text formatted using
                // PREVIEW_VALUE.
                item {
                    PrepayInstallmentPreviewHeaderContent(
                        name = "Example Store",
                        image = "",
                        preview = stringResource(R.string.prepay_installment_preview, PREVIEW_VALUE),
                        description = stringResource(R.string.prepay_installment_preview_description)
                    )
                }

                // InstallmentItemContent returns a function that is invoked with the item scope
                // and index. With three transactions, indices 0 to 2 follow the header, giving
                // four list entries.
                items(transactions.size) { index ->
                    InstallmentItemContent(transactions, onSendAction)(this, index)
                }
            }
        }
    }
}

@Composable
private fun LoadingPrepayInstallmentContent() {
    val context = LocalContext.current
    // clearAndSetSemantics drops the semantics of every child, so accessibility services announce
    // a single loading description instead of the placeholder rows.
    val modifier = Modifier
        .fillMaxSize()
        .clearAndSetSemantics { contentDescription = context.getString(R.string.loading_info) }
    Column(
        modifier = modifier.background(color = annecyTheme.colors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Step text is formatted with CURRENT_STEP and TOTAL_STEP, the same step index passed to
        // changeStep.
        PrepayInstallmentStepIndicator(
            modifier = Modifier.padding(start = ThemeDimens.SPACING_16DP, top = ThemeDimens.SPACING_24DP, end = ThemeDimens.SPACING_16DP),
            stepText = stringResource(R.string.prepay_installment_step, CURRENT_STEP, TOTAL_STEP),
            isLoading = true,
            title = stringResource(R.string.prepay_installment_screen_title)
        )
        Spacer(modifier = Modifier.height(ThemeDimens.HEIGHT_24DP))
        // Draws four placeholder rows with empty texts and a no-op click; annecySkeleton(true)
        // applies the skeleton modifier to each row.
        repeat(SKELETON_LOADING_ITEM_COUNT) {
            AnnecyLists.Navigation(
                modifier = Modifier
                    .background(color = annecyTheme.colors.neutralLightPure)
                    .padding(ThemeDimens.SPACING_16DP)
                    .annecySkeleton(true),
                headline = "",
                support = "",
                iconRight = with(AnnecyIcons) { outline.chevronright.toPainter() },
                onClick = {},
            )
        }
    }
}

@Composable
private fun EmptyInstallmentsContent(
    onClick: () -> Unit,
) {
    // The single primary footer button calls onClick, which the caller binds to popping the back
    // stack.
    AnnecyModals.FullPage(
        footerSingleButton = FooterSingleButton(
            text = stringResource(R.string.ok_understood),
            buttonType = ButtonType.PRIMARY,
            onClick = onClick
        ),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ThemeDimens.SPACING_16DP),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.empty_installments_title),
                        style = annecyTheme.bodyText,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(ThemeDimens.HEIGHT_6DP))
                    Text(
                        text = stringResource(R.string.empty_installments_description),
                        style = annecyTheme.caption120,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/**
 * Number of placeholder rows in the loading skeleton.
 */
private const val SKELETON_LOADING_ITEM_COUNT = 4
/**
 * Step index used both for changeStep and for the step indicator text.
 */
private const val CURRENT_STEP = 1
private const val TOTAL_STEP = 4
/**
 * Format argument for the preview string shown in the list header.
 */
private const val PREVIEW_VALUE = 10
