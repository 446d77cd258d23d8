/*
 * A Compose screen that lists payment options from a view model's state and turns taps into
 * navigation. PaymentSelectionScreen passes the option list and the view model's sendEvent to
 * PaymentSelectionContent, which draws one row per option and sends OnClickNavigation with that
 * row's route. The view model answers on its effect flow, and the screen forwards each
 * OnNavigation route to the caller's onNavigation.
 */
package dalrolia

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOptionItemModel
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.PaymentSelectionEffect
import br.com.cysanex.dalrolia.parcele.ui.event.PaymentSelectionEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.PaymentSelectionViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists

@Composable
fun PaymentSelectionScreen(
    onNavigation: (String) -> Unit,
    viewModel: PaymentSelectionViewModel = hiltViewModel(),
) {

    // Collection pauses while the lifecycle is below STARTED, and reading uiState.value recomposes
    // the content when the options change.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    PaymentSelectionContent(
        paymentOptions = uiState.value.paymentOptions,
        onEvent = viewModel::sendEvent,
    )

    // Keyed on the effect flow, so collection restarts only if the view model exposes a different
    // flow instance.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { event ->
            when (event) {
                is PaymentSelectionEffect.OnNavigation ->
                    onNavigation(event.route)
            }
        }
    }
}

@Composable
internal fun PaymentSelectionContent(
    paymentOptions: List<PaymentOptionItemModel>,
    onEvent: (PaymentSelectionEvent) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.Companion.fillMaxSize(),
    ) {
        ParceleWrapper(
            title = R.string.parcele_select_the_entry_payment_method,
            stepIndex = SimulateRoute.PaymentSelectionScreen.stepIndex,
            showStepper = true,
        ) {
            Spacer(modifier = Modifier.height(CardLayoutDimens.HEIGHT_8DP))
            // An empty list leaves only the spacer inside the wrapper, and remember keyed on
            // onEvent and item keeps each click lambda stable across recompositions.
            paymentOptions.forEach { item ->
                AnnecyLists.Navigation(
                    modifier = Modifier,
                    headline = stringResource(item.labelTitle),
                    support = stringResource(item.labelSubtitle),
                    iconLeft = AnnecyIcons.toPainter(item.leftIcon),
                    onClick = remember(onEvent, item) {
                        {
                            onEvent(PaymentSelectionEvent.OnClickNavigation(item.route))
                        }
                    },
                    isEnabled = item.isEnabled,
                )
            }
        }
    }
}
