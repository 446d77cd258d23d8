/*
 * Shows a fixed "work in progress" screen whose only button goes back, and sends a Loading
 * analytics event through the view model each time the activity resumes.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.shopping.mvi.analytics.ShoppingConstructionEvent
import br.com.cysanex.dalrolia.shopping.viewmodel.ShoppingConstructionViewModel
import dalrolia.R
import dalrolia.BaseInfoScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingConstructionActivity : Hilt_ShoppingConstructionActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance persists
     * across configuration changes.
     */
    private val shoppingConstructionViewModel: ShoppingConstructionViewModel by viewModels()


    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, returning from the background or another screen sends
        // Loading again.
        shoppingConstructionViewModel.dispatchAnalyticsEvent(ShoppingConstructionEvent.Loading)
    }

    @Composable
    override fun ScreenContent() {
        // If no dispatcher owner is provided, this is null and the button does nothing.
        val onBackPressedDispatcher =
            LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        BaseInfoScreen(
            {},
            title = stringResource(id = R.string.construction_title),
            topBody = stringResource(id = R.string.working_in_progress),
            primaryButton = stringResource(id = R.string.back_to_home),
            onClickPrimaryButton = {
                onBackPressedDispatcher?.onBackPressed()
            },
        )
    }
}
