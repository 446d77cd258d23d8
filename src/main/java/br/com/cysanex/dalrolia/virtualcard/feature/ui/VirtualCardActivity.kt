package br.com.cysanex.dalrolia.virtualcard.feature.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult
import br.com.cysanex.dalrolia.virtualcard.navigation.route.VirtualCardRoutes

/**
 * Hosts the virtual card Compose graph and turns view model results into navigation, other screens
 * and toasts.
 */
class VirtualCardActivity : ComponentActivity() {
    private val viewModel: VirtualCardViewModel by viewModels()

    private var navController: NavHostController? = null

    /**
     * These launchers are created as property initializers so they are registered before the
     * activity starts, which registerForActivityResult requires.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val controller = rememberNavController()
            // This stays null until the first composition, so navigation results that arrive
            // earlier are dropped by the safe calls below.
            navController = controller

            VirtualCardGraph(navController = controller)
        }

        observeState()
    }

    private fun observeState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of a result that is still running when a newer
            // one arrives.
            viewModel.result.collectLatest {
                // Results not listed here fall through to else and are ignored.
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

    private fun startValidatePin() {
        registerGetValidatePinResult.launch(
            ValidatePinContract().createIntent(this, viewModel.cvv)
        )
    }

    private fun startSmsToken(
        phoneNumberToken: String,
        idToken: Int?
    ) {
        registerSmsTokenValidationResult.launch(
            SmsTokenValidationContract().createInput(this, SmsTokenInput(phoneNumberToken, idToken))
        )
    }

    private fun showOnboarding() {
        registerGetOnboardingResult.launch(Intent(this, OnboardingActivity::class.java))
    }

    private fun handleValidatePinResult(result: ActivityResult) {
        // With no result intent the view model is not told at all. An intent that lacks the extra
        // still passes null.
        if (result.data == null) return

        // The typed getParcelableExtra exists only from API 33, so older versions use the
        // deprecated untyped call.
        val data: ValidatePinResult? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableExtra(
                VALIDATE_PIN_RESULT_KEY, ValidatePinResult::class.java
            )
            else @Suppress("DEPRECATION") result.data?.getParcelableExtra(VALIDATE_PIN_RESULT_KEY)

        viewModel.onValidatePinResult(data)
    }

    private fun handleOnboardingResult(it: ActivityResult) {
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.data?.getSerializableExtra(
                "onResult", OnboardingResult::class.java
            )

            else -> @Suppress("DEPRECATION") it.data?.getSerializableExtra("onResult") as OnboardingResult?
        }

        // Anything other than Success, including a missing or unreadable result, is reported as
        // false.
        viewModel.setOnboardingResult(data == OnboardingResult.Success)
    }

    private fun handleSmsTokenResult(it: ActivityResult) {
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.data?.getParcelableExtra<SmsTokenResult>(
                SmsTokenValidationContract.SmsTokenResultKey, SmsTokenResult::class.java
            )

            else -> @Suppress("DEPRECATION") it.data?.getParcelableExtra(
                SmsTokenValidationContract.SmsTokenResultKey
            )
        }

        // A null result is passed through unchanged for the view model to handle.
        viewModel.onSmsTokenResult(data)
    }
}
