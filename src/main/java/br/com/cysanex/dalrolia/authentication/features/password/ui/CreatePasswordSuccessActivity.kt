package br.com.cysanex.dalrolia.authentication.features.password.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordSuccessAction
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordSuccessResult
import br.com.cysanex.dalrolia.authentication.features.password.viewmodel.CreatePasswordSuccessViewModel
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordSuccessAnalyticsEvents
import dalrolia.BaseInfoScreen
import dalrolia.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Confirms the new password. Its button checks whether the user can log in at once with it; the
 * login screen opens either way, with the password when it can.
 */
@AndroidEntryPoint
class CreatePasswordSuccessActivity : Hilt_CreatePasswordSuccessActivity() {

    private val viewModel: CreatePasswordSuccessViewModel by viewModels()

    companion object {
        private const val PASSWORD = "password"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        observeScreen()
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAnalyticsEvents(CreatePasswordSuccessAnalyticsEvents.ScreenView)
    }

    @Composable
    override fun ScreenContent() {
        BaseInfoScreen(
            illustrationContent = { CreatePasswordSuccessIllustration() },
            title = stringResource(R.string.create_password_success_title),
            topBody = stringResource(R.string.create_password_success_description),
            primaryButton = stringResource(R.string.create_password_success_btn),
            onClickPrimaryButton = {
                viewModel.dispatchAnalyticsEvents(CreatePasswordSuccessAnalyticsEvents.ButtonClick)
                val password = intent.getBundleExtra("args")?.getString(PASSWORD).orEmpty()
                viewModel.dispatch(CreatePasswordSuccessAction.CheckAutomaticLogin(password))
            }
        )
    }

    private fun observeScreen() {
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                val bundle = when (result) {
                    is CreatePasswordSuccessResult.LoginWithPasswordEvent -> bundleOf(PASSWORD to result.password)
                    else -> null
                }
                launchActivity(LoginActivity(), finishCurrentActivity = true, bundle = bundle)
            }
        }
    }
}
