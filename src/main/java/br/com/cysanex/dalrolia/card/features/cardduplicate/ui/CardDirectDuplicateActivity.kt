/*
 * Hosts the direct address-confirmation step of the card duplicate flow. onCreate reads the card
 * suffix and status from the intent's "args" bundle into a CardInfo and forwards any origin route
 * to the address view model. The composable hooks then build the header, success toast and address
 * screen. ScreenContent reads appState through a composition local, so ScreenHeader must already
 * have set that lateinit field. onResume opens or closes the toast from the card duplicate view
 * model's showToast flag, but only after Toasts has created toastState.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi.AddressConfirmationAction
import br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel.AddressConfirmationViewModel
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateAction
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.AddressConfirmationScreen
import dalrolia.R
import dalrolia.localContentComposition
import dalrolia.orFalse
import dalrolia.rememberCardDuplicateAppState
import dalrolia.BlockingReasonMapper.statusToBlockingReason
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardDirectDuplicateActivity: Hilt_CardDirectDuplicateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // OnScreenCreated is sent before the extras are read, so the view model gets it ahead of
        // any OnStoreOriginRoute below.
        addressViewModel.dispatch(AddressConfirmationAction.OnScreenCreated)

        // If the bundle or key is missing, cardInfo keeps the defaults from CardInfo().
        intent.getBundleExtra("args")?.getString("card_id")?.let { value ->
            cardInfo.cardSuffix = value
        }

        intent.getBundleExtra("args")?.getString("card_status")?.let { value ->
            cardInfo.cardStatus = value
        }

        // The origin route is optional, and a missing bundle skips this block entirely.
        intent.getBundleExtra("args")?.let { bundle ->
            val route: Routes? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin_route", Routes::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("origin_route") as? Routes
            }

            // When there is no route, nothing is dispatched.
            route?.let {
                addressViewModel.dispatch(AddressConfirmationAction.OnStoreOriginRoute(it))
            }
        }
    }

    @Composable
    override fun ScreenHeader() {
        // The lateinit appState is assigned here, and ScreenContent later provides it. The two
        // updates below run again on every recomposition of the header.
        appState = rememberCardDuplicateAppState(router = router)
        // The raw status string is mapped to a blocking reason before it reaches appState.
        appState.updateCardBlockingStatus(blockingReason = statusToBlockingReason(cardInfo.cardStatus))
        appState.setCardInfo(cardInfo = cardInfo)
        AnnecyHeaderFlow(
            title = stringResource(id = R.string.address_confirmation_direct_screen_title),
            leftIconIsVisible = true,
            leftClick = { finish() }
        )
    }

    @Composable
    override fun Toasts() {
        // This is the only place toastState is assigned, which is why onResume checks
        // isInitialized before using it.
        toastState = rememberToastState()
        AnnecyToastBar(
            state = toastState,
            message = stringResource(id = R.string.confirm_address_success_update),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = { toastState.close(); viewModel.dispatch(CardDuplicateAction.HideToast) }
        )
    }

    @Composable
    override fun ScreenContent() {
        CompositionLocalProvider(
            localContentComposition provides appState
        ) {
            // collectAsState recomposes the screen on each uiState emission.
            val state by addressViewModel.uiState.collectAsState()
            AddressConfirmationScreen(
                action = addressViewModel::dispatch,
                analyticsAction = addressViewModel::dispatchAnalyticsEvents,
                state = state
            ) { }
        }
    }

    override fun onResume() {
        super.onResume()
        addressViewModel.dispatch(AddressConfirmationAction.OnScreenResumed)

        // Only the flag's current value is read, so later changes are not observed here.
        lifecycleScope.launch {
            if (viewModel.uiState.value.showToast.orFalse()) {
                // onResume can run before Toasts has composed, and touching the uninitialized
                // lateinit would throw.
                if (this@CardDirectDuplicateActivity::toastState.isInitialized) {
                    toastState.open()
                }
            } else {
                if (this@CardDirectDuplicateActivity::toastState.isInitialized) {
                    toastState.close()
                }
            }
        }
    }

    /**
     * Both view models are lazily created and scoped to this activity.
     */
    private val viewModel: CardDuplicateViewModel by viewModels()
    private val addressViewModel: AddressConfirmationViewModel by viewModels()
    private lateinit var appState: CardDuplicateAppState
    private var cardInfo: CardInfo = CardInfo()
    lateinit var toastState: ToastState

    companion object {
        private const val CARD_ID_ARG = "card_id"
        private const val CARD_STATUS_ARG = "card_status"
        private const val ORIGIN_ROUTE_ARG = "origin_route"
    }
}
