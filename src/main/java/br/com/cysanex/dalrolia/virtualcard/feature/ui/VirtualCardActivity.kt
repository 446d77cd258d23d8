/*
 * Hosts the virtual card flow. A view model drives it, and the activity turns each result the view
 * model emits into a navigation step, a child activity, a bottom sheet, a toast or a clipboard
 * write. Onboarding, PIN validation and SMS token screens run as child activities. Their results
 * are either fed back to the view model or chained, so a successful onboarding leads to PIN
 * validation and an accepted PIN leads to the chooser. The composable slots create the navigation
 * controller, the sheet states and the toast state, and the methods that open sheets or toasts
 * rely on those fields having been set by composition first. Sheet texts are held in observable
 * state as pairs of a string-array resource and an index, so changing a pair recomposes the sheet
 * with the chosen entry.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.ValidateSmsTokenActivity
import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAnalyticsAction
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser.VirtualCardDailyLimitedExceededActivity
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding.VirtualCardOnboardingActivity
import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.token.BlockedPinActivity
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import br.com.cysanex.dalrolia.virtualcard.navigation.route.VirtualCardRoutes

import dalrolia.FaqVirtualCardScreen
import dalrolia.DeleteVirtualCardBottomSheet
import dalrolia.NavigationGraph
import dalrolia.ResourceIds
import dalrolia.SinglePurchaseInfoCardBottomSheet

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_ds.commons.extensions.showToast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult

@AndroidEntryPoint
class VirtualCardActivity : Hilt_VirtualCardActivity() {

    private val viewModel by viewModels<VirtualCardViewModel>()

    /**
     * Assigned only inside BottomSheets; expanding any of these sheets before that composable has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var infoSinglePurchaseVcSheetState: AnnecySheetState
    lateinit var deleteVcSheetState: AnnecySheetState
    lateinit var faqBottomSheet: AnnecySheetState
    /**
     * Stays null until ScreenContent composes, so navigate calls made by observeState before then
     * are skipped through the safe call.
     */
    private var navController: NavHostController? = null

    /**
     * First is a string-array resource and second is the index into it; BottomSheets reads
     * stringArrayResource(first)[second], so the index must be within that array. It starts at
     * entry 0.
     */
    private val infoVcHeaderTitle = mutableStateOf(
        Pair(
            ResourceIds.Layouts.title_info_vc_bottom_sheet,
            0
        )
    )
    private val infoVcBodyText = mutableStateOf(
        Pair(
            ResourceIds.Layouts.body_info_vc_bottom_sheet,
            0
        )
    )

    /**
     * The index held in second is also what the delete sheet's confirm callback sends with
     * DeleteCard, so it identifies the card as well as the text entry.
     */
    val deleteCardBodyText = mutableStateOf(
        Pair(
            ResourceIds.Layouts.body_bottom_sheet_delete_recurring,
            0
        )
    )

    private val deleteCardHeaderTitle = mutableIntStateOf(ResourceIds.Strings.title_delete_single_card)
    /**
     * Plain field, not observable state: it is written right before the delete sheet expands and
     * is read on the next recomposition of BottomSheets.
     */
    private var listFormattedArea = listOf<Int>()
    /**
     * Both are assigned in Toasts; showToastCardDeleted needs that composable to have run first.
     */
    lateinit var deletedCardToastMessage: MutableIntState
    lateinit var deletedCardToastState: ToastState

    /**
     * Result codes are handled in three ways: OK submits the returned authorization code, CANCELED
     * returns to the chooser, and any other code only shows a generic error toast.
     */
    private val startForSmsToken =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val token = result.data?.extras?.getString("AUTHORIZATION_CODE_KEY")
                submitToken(token)
            } else if (result.resultCode == RESULT_CANCELED) {
                // inclusive is false, so the chooser stays on the stack and every destination
                // above it is removed.
                navController?.popBackStack(VirtualCardRoutes.ChooserRoute.route, false)
                viewModel.dispatch(VirtualCardAction.SmsTokenCanceled)
            } else {
               showToast(getString(ResourceIds.Strings.generic_error_text))
            }
        }

    /**
     * Completing onboarding chains straight into PIN validation; any other result ends the whole
     * activity.
     */
    private val startOnboarding =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startValidatePin()
            } else {
                finish()
            }
        }

    /**
     * A successful result whose code is "BLOCKED_STATUS" opens the blocked-PIN screen and closes
     * this flow. Any other code, including a missing one, sends the view model to the chooser, and
     * a non-OK result closes the activity.
     */
    private val startForValidatePin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val authorizationCode =
                    result.data?.extras?.getString("ARG_AUTHORIZATION_CODE")
                when (authorizationCode) {
                    "BLOCKED_STATUS" -> {
                        updateUserLocation()
                        finish()
                    }
                    else -> {
                        dispatchFallbackAction()
                    }
                }
            } else {
                finish()
            }
        }

    /**
     * Each of these three launchers feeds its result to a handler that reads a typed extra and
     * passes it to the view model.
     */
    private val registerGetOnboardingResult: ActivityResultLauncher<Intent> = this.registerForActivityResult(StartActivityForResult()) {
        handleOnboardingResult(it)
    }

    private val registerGetValidatePinResult: ActivityResultLauncher<Intent> = this.registerForActivityResult(StartActivityForResult()) {
        handleValidatePinResult(it)
    }

    private val registerSmsTokenValidationResult: ActivityResultLauncher<Intent> = this.registerForActivityResult(StartActivityForResult()) {
        handleSmsTokenResult(it)
    }

    /**
     * With no navigation controller yet, back does nothing. On the chooser it closes the activity.
     * On the details screen it returns to the chooser and tells the view model. Every other route
     * gets the default behavior.
     */
    override fun onBackPressed() {
        val nav = navController ?: return

        when (nav.currentDestination?.route) {
            VirtualCardRoutes.ChooserRoute.route -> finish()
            VirtualCardRoutes.DetailsRoute.route -> {
                nav.popBackStack(VirtualCardRoutes.ChooserRoute.route, false)
                viewModel.dispatch(VirtualCardAction.ShowChooser)
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
    }

    /**
     * Collection runs in lifecycleScope from onCreate until the activity is destroyed, so it is
     * not paused while the activity is stopped. collectLatest cancels a handler still running when
     * a newer result arrives, and results not listed fall through to Unit.
     */
    private fun observeState() {
        lifecycleScope.launch {
            viewModel.screen.collectLatest {
                when (it) {
                    is VirtualCardResult.ShowSuccessOnboardingScreen -> showOnboarding()
                    is VirtualCardResult.ShowLimitExceededScreen -> showLimitExceededScreen(it.type)

                    is VirtualCardResult.ShowDetails -> navController?.navigate(VirtualCardRoutes.DetailsRoute.route)
                    is VirtualCardResult.ShowDeletedVirtualCardToast -> showToastCardDeleted(it.type)

                    is VirtualCardResult.CopyText -> sendTextToClipboard(it.text)
                    is VirtualCardResult.GetValidatePinResult -> startValidatePin()
                    is VirtualCardResult.ShowFaqBottomSheet -> showFaqBottomSheet()
                    is VirtualCardResult.ShowChooserCard -> navController?.navigate(VirtualCardRoutes.ChooserRoute.route)
                    is VirtualCardResult.ShowConfirmDeleteCardBottomSheet -> showConfirmDeleteCardBottomsheet(it.type, it.count)
                    is VirtualCardResult.ShowInfoSinglePurchaseCardBottomSheet -> showInfoSinglePurchaseCardBottomsheet(it.count)
                    is VirtualCardResult.ExitVl -> finish()

                    is VirtualCardResult.GetSmsToken -> startSmsToken(it.phoneNumber, it.idToken)

                    is VirtualCardResult.ExitCardApplication -> onBackPressed()

                    else -> Unit
                }
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // The remembered controller is stored in the field so that observeState and onBackPressed
        // can navigate outside composition.
        navController = rememberNavController()
        navController?.let {
            NavigationGraph(
                viewModel, it
            )
            // The flag lives in the view model, so a configuration change does not load again,
            // while a view model created anew (e.g. after process death) still loads.
            LaunchedEffect(Unit) {
                if (!viewModel.initialLoadDone) {
                    viewModel.initialLoadDone = true
                    viewModel.dispatch(VirtualCardAction.InitialLoad)
                }
            }
        } ?: run {
            // Without a navigation controller the screen cannot be shown
            showToast(getString(ResourceIds.Strings.generic_error_text))
            finish()
        }
    }

    @Composable
    override fun BottomSheets() {
        infoSinglePurchaseVcSheetState = rememberSheetState()
        deleteVcSheetState = rememberSheetState()
        faqBottomSheet = rememberSheetState()
        // Header and body are both chosen from their string arrays by the index stored in the
        // pairs. For example, index 1 shows the second title and second body.
        SinglePurchaseInfoCardBottomSheet(
            headerTitle = stringArrayResource(infoVcHeaderTitle.value.first)[infoVcHeaderTitle.value.second],
            bodyText = stringArrayResource(infoVcBodyText.value.first)[infoVcBodyText.value.second],
            onClickListener = { infoSinglePurchaseVcSheetState.collapse() },
            sheetState = infoSinglePurchaseVcSheetState
        )
        // The callback receives true for confirm and false for dismiss. Only confirm dispatches
        // DeleteCard, and both collapse the sheet.
        DeleteVirtualCardBottomSheet(
            headerTitle = stringResource(deleteCardHeaderTitle.intValue),
            bodyText = stringArrayResource(deleteCardBodyText.value.first)[deleteCardBodyText.value.second],
            formattedText = listFormattedArea,
            onClickListener = {
                if (it) {
                    viewModel.dispatch(
                        VirtualCardAction.DeleteCard(
                            deleteCardBodyText.value.second
                        )
                    )
                    deleteVcSheetState.collapse()
                } else {
                    deleteVcSheetState.collapse()
                }
            },
            sheetState = deleteVcSheetState
        )
        // Each FAQ alternative the user picks is sent to analytics only; no navigation follows.
        FaqVirtualCardScreen(
            stringResource(ResourceIds.Strings.faq_header),
            faqBottomSheet
        ) { alternative ->
            viewModel.dispatchAnalytics(
                VirtualCardAnalyticsAction.TrackInteractionFAQ(
                    alternative
                )
            )
        }
    }

    @Composable
    override fun Toasts() {
        deletedCardToastState = rememberToastState()
        // remember keeps the chosen message across recompositions; single-purchase text is the
        // default until showToastCardDeleted changes it.
        deletedCardToastMessage = remember { mutableIntStateOf(ResourceIds.Strings.single_purchase_card_deleted) }
        AnnecyToastBar(
            state = deletedCardToastState,
            message = stringResource(id = deletedCardToastMessage.intValue),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = { deletedCardToastState.close() }
        )
    }

    /**
     * The phone and token travel in one nested bundle under the "args" extra, not as top-level
     * extras.
     */
    private fun startSmsToken(phone: String, idToken: String) {
        val intent = Intent(this, ValidateSmsTokenActivity::class.java).also {
            val args =
                bundleOf(
                    "PHONE" to phone,
                    "ID_TOKEN" to idToken
                )
            it.putExtra("args", args)
        }
        startForSmsToken.launch(intent)
    }

    private fun showFaqBottomSheet() {
        faqBottomSheet.expand()
    }

    /**
     * U selects the single-purchase title and body with no bold spans. R selects the recurring
     * title and body, and adds three bold spans only when index is 1. Any other type keeps the
     * previous texts, yet the sheet still expands.
     */
    private fun showConfirmDeleteCardBottomsheet(typeCard: ETypeVirtualCard, index: Int) {
        when (typeCard) {
            ETypeVirtualCard.U -> {
                deleteCardHeaderTitle.intValue = ResourceIds.Strings.title_delete_single_card
                deleteCardBodyText.value =
                    Pair(ResourceIds.Layouts.body_bottom_sheet_delete_single_purchase, index)
                listFormattedArea = listOf()
            }
            ETypeVirtualCard.R -> {
                deleteCardHeaderTitle.intValue = ResourceIds.Strings.title_delete_recurring_card
                // For example, index 1 gives three bold strings, while index 0 or 2 gives an empty
                // list.
                if (index == 1) {
                    listFormattedArea = listOf(
                        ResourceIds.Strings.body_bottom_sheet_delete_recurring_bold1,
                        ResourceIds.Strings.body_bottom_sheet_delete_recurring_bold2,
                        ResourceIds.Strings.body_bottom_sheet_delete_recurring_bold3
                    )
                } else {
                    listFormattedArea = listOf()
                }
                deleteCardBodyText.value =
                    Pair(ResourceIds.Layouts.body_bottom_sheet_delete_recurring, index)
            }
            else -> {
                // Nothing to do
            }
        }
        deleteVcSheetState.expand()
    }

    private fun submitToken(token: String?) {
        // A null authorization code is passed on as an empty string, so the dispatched action
        // always carries a non-null value.
        viewModel.dispatch(VirtualCardAction.DispatchToken(token ?: ""))
    }

    /**
     * U and R record a screen view before the limit screen opens. N returns without opening
     * anything, and any other type opens the screen without tracking.
     */
    private fun showLimitExceededScreen(typeCard: ETypeVirtualCard) {
        when (typeCard) {
            ETypeVirtualCard.U -> viewModel.dispatchAnalytics(
                VirtualCardAnalyticsAction.TrackScreen(
                    "limite-geracao-atingido-cartao-compra-unica"
                )
            )
            ETypeVirtualCard.R -> viewModel.dispatchAnalytics(
                VirtualCardAnalyticsAction.TrackScreen(
                    "limite-geracao-atingido-cartao-recorrente"
                )
            )
            ETypeVirtualCard.N -> return
            else -> Unit
        }
        val intent = Intent(this, VirtualCardDailyLimitedExceededActivity::class.java)
        // The enum's name, such as "U", is sent as a string under TYPE_CARD instead of the enum
        // itself.
        intent.putExtra(TYPE_CARD, typeCard.name)
        startActivity(intent)
    }

    private fun showOnboarding() {
        val intent = Intent(this, VirtualCardOnboardingActivity::class.java)
        startOnboarding.launch(intent)
    }

    private fun startValidatePin() {
        val intent = Intent(this, ValidatePinActivity::class.java)
        startForValidatePin.launch(intent)
    }

    /**
     * The same index picks both the title and the body entry, so the two arrays have to line up
     * entry by entry.
     */
    private fun showInfoSinglePurchaseCardBottomsheet(index: Int) {
        infoVcHeaderTitle.value =
            Pair(ResourceIds.Layouts.title_info_vc_bottom_sheet, index)
        infoVcBodyText.value =
            Pair(ResourceIds.Layouts.body_info_vc_bottom_sheet, index)
        infoSinglePurchaseVcSheetState.expand()
    }

    private fun dispatchFallbackAction() {
        viewModel.dispatch(VirtualCardAction.ShowChooser)
    }

    private fun sendTextToClipboard(text: String) {
        // ClipData's label is the virtual card title string, and the copied text is the content.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            getString(
                ResourceIds.Strings.virtual_card_title
            ), text
        )
        clipboard.setPrimaryClip(clip)
    }

    /**
     * U and R set their own message; other types reuse whatever message was set last before the
     * toast opens.
     */
    private fun showToastCardDeleted(typeCard: ETypeVirtualCard) {
        when (typeCard) {
            ETypeVirtualCard.U -> deletedCardToastMessage.intValue =
                ResourceIds.Strings.single_purchase_card_deleted
            ETypeVirtualCard.R -> deletedCardToastMessage.intValue = ResourceIds.Strings.recurring_card_deleted
            else -> {
                // Nothing to do
            }
        }
        deletedCardToastState.open()
    }

    /**
     * Records the blocked-PIN screen under the confirm-card-password context, then replaces this
     * flow with BlockedPinActivity.
     */
    private fun updateUserLocation() {
        viewModel.dispatchAnalytics(
            VirtualCardAnalyticsAction.TrackScreen(
                screenName = "senha-temporariamente-bloqueada",
                context = "confirmar-senha-cartao"
            )
        )
        startActivity(Intent(this, BlockedPinActivity::class.java))
        finish()
    }

    /**
     * When there is no result intent, the view model is not called at all. When the intent exists
     * but lacks the extra, null is passed.
     */
    private fun handleValidatePinResult(result: ActivityResult) {
        if (result.data == null) return

        // From API 33 the typed getParcelableExtra overload is used, and the deprecated untyped
        // one is used below it.
        val data: ValidatePinResult? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableExtra(
                VALIDATE_PIN_RESULT_KEY, ValidatePinResult::class.java
            )
            else @Suppress("DEPRECATION") result.data?.getParcelableExtra(VALIDATE_PIN_RESULT_KEY)

        viewModel.onValidatePinResult(data)
    }

    /**
     * Only an extra equal to OnboardingResult.Success yields true; missing data or any other value
     * yields false.
     */
    private fun handleOnboardingResult(result: ActivityResult) {
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.data?.getSerializableExtra(
                "onResult", OnboardingResult::class.java
            )

            else -> @Suppress("DEPRECATION") result.data?.getSerializableExtra("onResult") as OnboardingResult?
        }

        viewModel.setOnboardingResult(data == OnboardingResult.Success)
    }

    /**
     * Unlike the PIN handler, this one forwards null even when the result intent itself is
     * missing.
     */
    private fun handleSmsTokenResult(result: ActivityResult) {
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.data?.getParcelableExtra<SmsTokenResult>(
                SmsTokenValidationContract.SmsTokenResultKey, SmsTokenResult::class.java
            )

            else -> @Suppress("DEPRECATION") result.data?.getParcelableExtra(
                SmsTokenValidationContract.SmsTokenResultKey
            )
        }

        viewModel.onSmsTokenResult(data)
    }

    companion object {
        /**
         * Intent extra key under which showLimitExceededScreen stores the card type name.
         */
        const val TYPE_CARD = "TYPE_CARD"
    }
}
