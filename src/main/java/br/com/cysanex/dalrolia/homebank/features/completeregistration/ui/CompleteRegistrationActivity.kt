/*
 * Hosts the complete-registration screen: the composable's UI events go to the view model as
 * actions, and the activity reacts to the view model's screen results. Results are collected once
 * from onCreate in lifecycleScope. A success result opens the web view at a fixed route, and a
 * loading result finishes the activity. Each resume dispatches a tracking action, so tracking
 * fires again whenever the user returns.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationAction
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationResult
import br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel.CompleteRegistrationViewModel
import dalrolia.CompleteRegistrationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteRegistrationActivity :
    Hilt_CompleteRegistrationActivity() {
    private val viewModel: CompleteRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per activity instance, while onResume can run many times, so collecting
        // here avoids stacking duplicate collectors.
        observe()
    }

    override fun onResume() {
        super.onResume()
        // The origin comes from the "args" bundle extra; an empty origin is tracked when it is missing
        val origin = intent.getBundleExtra("args")?.getString(ORIGIN_ARG) ?: ""
        viewModel.dispatch(CompleteRegistrationAction.TrackScreen(origin))
    }

    @Composable
    override fun ScreenContent() {
        CompleteRegistrationScreen(onUiEvent = { viewModel.dispatch(it) })
    }

    private fun observe() = lifecycleScope.launch {
        viewModel.screen.collect { screenState ->
            when (screenState) {
                is CompleteRegistrationResult.SuccessResult -> {
                    onShowCompleteRegistrationScreen()
                }
                is CompleteRegistrationResult.LoadingResult -> {
                    onCloseScreen()
                }
            }
        }
    }

    private fun onShowCompleteRegistrationScreen() {
        // This branch opens the web view with a fixed route under the "route" key and leaves this
        // activity open.
        router.navigate(
            Routes.WebView,
            false,
            bundle = bundleOf("route" to "contaperfil/inicio-enviar-documentos")
        )
    }

    private fun onCloseScreen() {
        finish()
    }

    companion object {
        /**
         * Callers must put the origin under this key inside the "args" bundle extra.
         */
        const val ORIGIN_ARG = "ORIGIN_ARG"
    }
}
