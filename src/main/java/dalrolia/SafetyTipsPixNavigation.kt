/*
 * Registers the safety tips screen as a Compose navigation destination and passes the caller's
 * navigation callback straight to it.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.safetyTipsPixScreen(onNavigation: (String) -> Unit) {
    composable(Routes.SafetyTips.route) {
        SafetyTipsPixScreen(onNavigation)
    }
}
