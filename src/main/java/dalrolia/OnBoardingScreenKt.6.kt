package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlinx.coroutines.launch

/**
 * File-level counter, so every pager using this footer shares the same value for the whole
 * process.
 */
private var stateCounter = 0

// resets the tracked page
fun ScrollToFirstPageSuspend(state:PagerState) {
    stateCounter = 0
}

@Composable
fun FooterForHome(
    modifier: Modifier,
    state: PagerState,
) {
    // Scope follows this composition; work launched from the button is cancelled once the footer
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Label is resolved during composition, so it follows the current locale.
    val buttonActionLabel = stringResource(id = AppStrings.StringResourceIds.onboarding_button_continue)
    AnnecyButton(
        modifier = modifier
            .resourceId("buttonContinueOnBoarding")
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        onButtonAction = {
            coroutineScope.launch {
                ScrollToFirstPageSuspend(state)
            }
        },
        text = buttonActionLabel,
    )
}
