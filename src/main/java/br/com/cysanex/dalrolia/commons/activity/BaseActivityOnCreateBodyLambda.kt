/*
 * Renders the scaffold body: the activity's own screen content, followed by a modal loading
 * indicator tied to the activity's loadingFullState.
 */
package br.com.cysanex.dalrolia.commons.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dalrolia.ResourceIds6
import com.ds.annecy.core_components.loading.AnnecyLoading

internal class BaseActivityOnCreateBodyLambda(private val activity: BaseActivity) {
    @Composable
    operator fun invoke() {
        activity.ScreenContent()
        // Runs on every recomposition, so each pass sends false to handleLoading and sets the
        // localized loading message again.
        with(activity.loadingFullState) {
            handleLoading(false)
            setTextMessage(stringResource(ResourceIds6.AppStrings.loading_message))
        }
        AnnecyLoading.ModalWithMessage(
            state = activity.loadingFullState)
    }
}
