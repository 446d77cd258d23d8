/*
 * Shows a success screen with the change-app-password title, description and a single button,
 * built with BaseInfoScreen. On creation it dispatches PasswordChanged to the view model and makes
 * back presses close the screen. Each resume logs a screen-view analytics event, and the button
 * logs a click event before finishing.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordSuccessAnalyticsEvents
import br.com.cysanex.dalrolia.profile.features.changeapppassword.mvi.ChangeAppPasswordSuccessAction
import br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel.ChangeAppPasswordSuccessViewModel
import dalrolia.BaseInfoScreen
import dalrolia.StringResources
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAppPasswordSuccessActivity : Hilt_ChangeAppPasswordSuccessActivity() {
    private val viewModel: ChangeAppPasswordSuccessViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaseInfoScreen(
            { },
            title = getString(StringResources.ProfileStrings.change_app_password_success_title),
            topBody = getString(StringResources.ProfileStrings.change_app_password_success_description),
            primaryButton = getString(StringResources.ProfileStrings.change_app_password_success_btn),
            onClickPrimaryButton = {
                viewModel.dispatchAnalyticsEvents(
                    CreatePasswordSuccessAnalyticsEvents.ButtonClick,
                )
                finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true makes the content fit inside the system bars instead of drawing behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setOnBackPressedListener {
            finish()
        }
        // This runs in onCreate, so it is dispatched again if the activity is recreated, for
        // example on rotation.
        viewModel.dispatch(ChangeAppPasswordSuccessAction.PasswordChanged)
    }
    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the view is logged again whenever the screen returns to the
        // foreground.
        viewModel.dispatchAnalyticsEvents(
            CreatePasswordSuccessAnalyticsEvents.ScreenView,
        )
    }
}
