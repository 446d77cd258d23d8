package br.com.cysanex.dalrolia.authentication.features.terms.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.password.ui.CreatePasswordActivity
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsResult
import br.com.cysanex.dalrolia.authentication.features.terms.viewmodel.AcceptTermsViewModel
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import dalrolia.getArgumentSerializable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Step of the password creation flow between the SMS token and the new password: the user accepts
 * the terms of use and the privacy policy, then goes on to CreatePasswordActivity with the same
 * token model.
 */
@AndroidEntryPoint
class AcceptTermsActivity : Hilt_AcceptTermsActivity() {

    private val viewModel by viewModels<AcceptTermsViewModel>()

    private var smsTokenModel: ValidateSmsTokenScreenModel? = null

    companion object {
        private const val VALIDATE_TOKEN_SCREEN_MODEL_KEY = "VALIDATE_TOKEN_SCREEN_MODEL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBlockRecordScreen()
        smsTokenModel = getArgumentSerializable(
            "args", VALIDATE_TOKEN_SCREEN_MODEL_KEY, ValidateSmsTokenScreenModel::class.java
        )
        observe()
    }

    @Composable
    override fun ScreenHeader() {
        AcceptTermsHeader(onBackClick = { finish() })
    }

    @Composable
    override fun ScreenContent() {
        val uiState by viewModel.uiState.collectAsState()
        AcceptTermsScreen(onUiEvent = { viewModel.dispatch(it) }, uiState = uiState)
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    AcceptTermsResult.NavigateToCreatePassword -> navigateToCreatePassword()
                    else -> Unit
                }
            }
        }
    }

    private fun navigateToCreatePassword() {
        launchActivity(
            activity = CreatePasswordActivity(),
            finishCurrentActivity = true,
            bundle = bundleOf(VALIDATE_TOKEN_SCREEN_MODEL_KEY to smsTokenModel)
        )
    }
}
