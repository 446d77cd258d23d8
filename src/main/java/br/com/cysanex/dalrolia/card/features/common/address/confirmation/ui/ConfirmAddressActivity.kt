package br.com.cysanex.dalrolia.card.features.common.address.confirmation.ui

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope

import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel
import br.com.cysanex.dalrolia.card.features.common.address.update.ui.UpdateAddressActivity
import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.analytics.ConfirmAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.core.router.Routes

import dalrolia.ConfirmAddressScreen
import dalrolia.ConfirmGoBackForCardAuthenticationBottomSheetDialog
import dalrolia.HeaderConfirmAddressScreen
import dalrolia.R
import dalrolia.setOnBackPressedListener

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Card duplicate flow: confirms the address edited on the card's update-address screen and saves
 * it with the PIN authorization code. Saved results close the screen with the updated-address
 * toast; back asks before returning to the address form.
 */
@AndroidEntryPoint
class ConfirmAddressActivity : Hilt_ConfirmAddressActivity() {

    companion object {
        const val ARG_AUTHORIZATION_CODE = "ARG_AUTHORIZATION_CODE"
    }

    private val viewModel: ConfirmAddressViewModel by viewModels()
    internal val cardDuplicateViewModel: CardDuplicateViewModel by viewModels()

    private lateinit var loadingState: LoadingState
    internal lateinit var confirmGoBackBottomSheetState: AnnecySheetState

    @Composable
    override fun ScreenHeader() {
        HeaderConfirmAddressScreen(viewModel::dispatch)
    }

    @Composable
    override fun ScreenContent() {
        loadingState = rememberLoadingState()
        val uiState by viewModel.uiState.collectAsState()
        ConfirmAddressScreen(uiState, loadingState, viewModel::dispatch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        setOnBackPressedListener { confirmGoBackBottomSheetState.expand() }
        lifecycleScope.launch {
            viewModel.screen.collect(ConfirmAddressResultCollector(this@ConfirmAddressActivity))
        }
        observeGenericExceptions(
            viewModel.genericExceptionsFlow,
            GenericErrorScreenModel(getString(R.string.card_duplicate_generic_error_button_label), Routes.CardDuplicate),
            NetworkErrorScreenModel(getString(R.string.card_duplicate_network_error_button_label), Routes.CardDuplicate)
        )
        viewModel.dispatch(
            ConfirmAddressAction.Init(
                intent.getBundleExtra("args")?.getString(ARG_AUTHORIZATION_CODE).orEmpty()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAnalyticsEvents(ConfirmAddressAnalyticsEvent.TrackScreenName)
    }

    @Composable
    override fun BottomSheets() {
        confirmGoBackBottomSheetState = rememberSheetState()
        ConfirmGoBackForCardAuthenticationBottomSheetDialog(
            confirmGoBackBottomSheetState,
            R.string.confirm_address_label_button_back,
            { onBackToUpdateAddress() },
            { confirmGoBackBottomSheetState.collapse() }
        )
    }

    private fun onBackToUpdateAddress() {
        launchActivity(UpdateAddressActivity())
        finish()
    }
}
