/*
 * Assembles the activity's whole screen: it sets the status bar color, fills a scaffold's slots
 * through per-slot helper classes built around the activity, then adds an analytics HUD after the
 * scaffold.
 */
package br.com.cysanex.dalrolia.commons.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.AnalyticsHUD
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.utils.annecyColors
import com.google.accompanist.systemuicontroller.SystemUiController

internal class BaseActivityOnCreateContent(
    private val uiController: SystemUiController,
    private val activity: BaseActivity
) {
    @Composable
    operator fun invoke() {
        uiController.setStatusBarColor(
            color = annecyColors.brandPrimaryPure
        )

        // The slots are positional: toasts, base content and header, then the trailing body
        // lambda.
        AnnecyContentScaffold(
            { ToastsContent(activity) },
            { BaseActivityContent(activity)() },

            { BaseActivityOnCreateHeaderLambda(activity)() }
        ) {
            BaseActivityOnCreateBodyLambda(activity)()
        }

        // Takes the plain Modifier and the activity's analyticsHudManager.
        AnalyticsHUD(
            Modifier,
            activity.analyticsHudManager
        )
    }
}
