package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import com.ds.annecy.core_components.utils.getAnnecyColors

object ShowcaseScreenKt {

    /**
     * Error view for the showcase; the retry budget and button state live in caller-owned
     * MutableState, so changes here are visible to the caller.
     */
    @Composable
    fun ShowcaseError(
        uiState: ShowcaseViewState,
        onUiEvent: (ShowcaseAction) -> Unit,
        remainingAttempts: MutableState<Int>,
        isEnable: MutableState<Boolean>,
        action: ShowcaseAction?
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = getAnnecyColors().neutralLight01),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowcaseTabRow(onUiEvent, uiState.selectedTab)
            // The retry lambda is remembered on its inputs so recomposition keeps the same
            // instance until one of them changes.
            ErrorScreens.GenericErrorScreen(
                Modifier,
                InsuranceR.string.network_error_message,
                true,
                isEnable.value,
                remember(remainingAttempts, action, onUiEvent, isEnable) {
                    {
                        // Each retry uses up one attempt; the last one also disables the button.
                        when {
                            // Starting at 3, taps move the count 3→2→1 and the third tap disables;
                            // a null action still spends an attempt.
                            remainingAttempts.value > 1 -> {
                                remainingAttempts.value--
                                action?.let { onUiEvent(it) }
                            }

                            // The count stays at 1 here; below 1 no branch matches, so taps do
                            // nothing.
                            remainingAttempts.value == 1 -> {
                                isEnable.value = false
                                action?.let { onUiEvent(it) }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun readUiState(state: State<ShowcaseViewState>): ShowcaseViewState = state.value
}
