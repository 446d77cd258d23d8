/*
 * Shows the details of one statement transaction on an Android screen, driven by an MVI view
 * model. onCreate reads the serialized transaction from the "args" bundle and dispatches a check
 * action with formatted installment text. It then dispatches an init action and starts observe(),
 * which reacts to screen results by expanding a bottom sheet or finishing. Header and content
 * composables forward user actions to the view model. BottomSheets assigns the sheet states that
 * observe() expands, so composition must run before a Pending or Loaded result arrives, or the
 * lateinit fields are read unset.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsResult
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel.DetailsViewModel
import dalrolia.ComponentResourceIds.StatementStringResourceIds
import dalrolia.DetailsContestationBottomSheet
import dalrolia.DetailsErrorBottomSheet
import dalrolia.DetailsHeader
import dalrolia.DetailsScreen
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailsActivity() : Hilt_DetailsActivity() {

    private val detailsViewModel: DetailsViewModel by viewModels()
    /**
     * Counts compositions that happened while the error sheet was open; once it exceeds 3, the
     * sheet button switches from retry to leaving the screen.
     */
    private var attemptError = 0

    /**
     * Both fields are reassigned on every BottomSheets composition and read from the collector in
     * observe().
     */
    lateinit var errorBottomSheetState: AnnecySheetState
    lateinit var contestationBottomSheetState: AnnecySheetState
    /**
     * Stays null when there is no "args" bundle or its TRANSACTION entry is not a
     * StatementRelease; then neither the check nor the retry action is dispatched.
     */
    private var transaction: StatementRelease? = null

    @Composable
    override fun ScreenHeader() {
        DetailsHeader(onAction = { detailsViewModel.dispatch(it) })
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen on each new uiState emission.
        val state: DetailsState by detailsViewModel.uiState.collectAsState()
        DetailsScreen(state, onAction = { detailsViewModel.dispatch(it) })
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        detailsViewModel.dispatch(DetailsAction.RefreshAction)
    }
    @Composable
    override fun BottomSheets() {
        // rememberSheetState returns the same state across recompositions, so reassigning the
        // field keeps it pointing at the live sheet.
        errorBottomSheetState = rememberSheetState()
        contestationBottomSheetState = rememberSheetState()
        // Each composition while the error sheet is open counts as another failed attempt
        if (errorBottomSheetState.isExpanded) {
            attemptError++
        }
        DetailsContestationBottomSheet(state = contestationBottomSheetState)
        // Example: after the fourth counted composition attemptError is 4, so the label becomes
        // the go-to-statement text and the button finishes instead of retrying.
        val error = if (attemptError > 3) {
            stringResource(StatementStringResourceIds.generic_error_got_to_statement)
        } else {
            stringResource(StatementStringResourceIds.generic_error_button_try)
        }
        DetailsErrorBottomSheet(
            sheetState = errorBottomSheetState,
            attemptText = error,
            onButtonClick = {
                if (attemptError <= 3) {
                    // A retry re-dispatches the eligibility request with freshly formatted
                    // installment text, such as position 2 of quantity 10.
                    transaction?.let {
                        val installmentText = getString(
                            StatementStringResourceIds.statement_releases_installment,
                            it.installmentPosition.toString(),
                            it.installmentQuantity.toString()
                        )
                        detailsViewModel.dispatch(
                            DetailsAction.OnGetEligibleTransaction(
                                it, installmentText
                            )
                        )
                    }

                } else {
                    // The counter is reset before closing the screen.
                    attemptError = 0
                    finish()
                }
            },
            onButtonClose = { finish() })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.getBundleExtra("args")
        if (extras != null) {
            // API 33 added the typed getSerializable overload; older versions use the untyped
            // call, and the safe cast yields null on a type mismatch.
            transaction = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("TRANSACTION", StatementRelease::class.java)
            } else {
                extras.getSerializable("TRANSACTION") as? StatementRelease
            }

        }
        transaction?.let {
            val installmentText = getString(
                StatementStringResourceIds.statement_releases_installment,
                it.installmentPosition.toString(),
                it.installmentQuantity.toString()
            )
            detailsViewModel.dispatch(
                DetailsAction.OnCheckTransaction(
                    it, installmentText
                )
            )
        }
        // OnSetInit is dispatched after the check, whether or not a transaction was found.
        detailsViewModel.dispatch(DetailsAction.OnSetInit)
        observe()
    }

    private fun observe() {
        // The collection is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed; it is started once per onCreate.
        lifecycleScope.launch {
            detailsViewModel.screen.collect { state ->
                when (state) {
                    DetailsResult.Pending -> errorBottomSheetState.expand()
                    DetailsResult.Empty -> finish()
                    DetailsResult.Loaded -> contestationBottomSheetState.expand()
                    else -> {}
                }
            }
        }
    }


}
