/*
 * Renders a screen where the user writes and submits an app review. The header forwards a Back
 * action through the caller's callback. The body gets a view model from Hilt and collects its
 * uiState, so each new state redraws the screen. Typed text goes back to the view model as
 * UpdateDescription, and the button sends Proceed. The description, whether it is valid, and the
 * loading flag all come from that state rather than from local state.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppAction
import br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel.EvaluateAppViewModel

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_input_text.area.AnnecyTextFieldArea
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Character limit for the review text; it is passed as maxInputChar and shown to the user through
 * the enabled counter.
 */
private const val MAX_LENGTH_INPUT = 420

/**
 * Weight for the scrolling column, so it takes all the height left after the divider and the
 * button.
 */
private const val FULL_SCREEN = 1f

/**
 * Holds no view model; what Back does is left to the caller's onUiEvent.
 */
@Composable
fun EvaluateAppScreenHeader(onUiEvent: (EvaluateAppAction) -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(id = R.string.rate_app_header),
        rightIconIsVisible = true,
        rightClick = { onUiEvent(EvaluateAppAction.Back) }
    )
}

/**
 * The default hiltViewModel() is tied to the nearest ViewModelStoreOwner, so the body shares one
 * instance with other composables under that owner.
 */
@Composable
fun EvaluateAppScreenBody(
    appReviewViewModel: EvaluateAppViewModel = hiltViewModel()
) {
    // Reading .value during composition subscribes this function, so each emitted state causes a
    // recomposition.
    val uiState = appReviewViewModel.uiState.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLightPure),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With the weight the column fills the remaining height and scrolls a long description,
        // while the divider and button stay pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(FULL_SCREEN)
                .verticalScroll(rememberScrollState())
                .background(annecyColors.neutralLight01),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyHeading(
                modifier = Modifier.padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS
                ),
                text = stringResource(id = R.string.rate_app_title),
                type = HeadingType.MD,
                color = annecyColors.neutralDark03,
            )
            AnnecyBody(
                modifier = Modifier.padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS
                ),
                text = stringResource(id = R.string.rate_app_description),
                color = annecyColors.neutralDark02
            )
            // The field shows uiState.description, so typed text appears once the view model's
            // state carries it back through dispatch.
            AnnecyTextFieldArea(
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    ),
                textInput = uiState.description,
                textHint = stringResource(id = R.string.rate_app_hint),
                enableCounter = true,
                maxInputChar = MAX_LENGTH_INPUT,
                onValueChange = { appReviewViewModel.dispatch(EvaluateAppAction.UpdateDescription(it)) }
            )
        }
        // Hairline line separating the scrolling content from the fixed button area.
        Divider(
            modifier = Modifier
                .height(AnnecyDimens.borderWidthHairline)
                .fillMaxHeight()
                .fillMaxWidth(),
            color = annecyColors.neutralLight03
        )
        // Stays disabled until the state marks the description valid, and shows progress while
        // showLoading is true.
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS),
            text = stringResource(id = R.string.rate_app_button),
            enabled = uiState.hasValidDescription,
            isLoading = uiState.showLoading,
            onClick = {
                // Ignore taps while a submission is already in progress
                if (uiState.showLoading.not()) {
                    // The check reads the uiState captured at this composition; each new state
                    // recomposes the screen and replaces this lambda.
                    appReviewViewModel.dispatch(EvaluateAppAction.Proceed)
                }
            }
        )
    }
}
