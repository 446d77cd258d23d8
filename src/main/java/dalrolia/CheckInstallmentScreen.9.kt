package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState

// Shows the "processing" loading view while statusLoading is true.
@Composable
private fun Loading(statusLoading: Boolean) {
    LoadingComponent(
        contentDescription = stringResource(id = R.string.parcele_loading_processing),
        isActive = statusLoading
    )
}

/**
 * Reading value gives the current state; if read during composition, the caller recomposes when
 * the state changes.
 */
private fun unwrapState(state: State<MyInstallmentState>): MyInstallmentState {
    return state.value
}
