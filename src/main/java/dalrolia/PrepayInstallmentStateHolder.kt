/*
 * Supplies the prepay installment app state to Compose through a composition local and creates it
 * once per composition.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.cysanex.dalrolia.prepayInstallment.PrepayInstallmentAppState

private const val ERROR_MESSAGE = "InstallmentAdvanceAppState não fornecido"

/**
 * Has no default, so reading it outside a provider throws IllegalStateException with
 * ERROR_MESSAGE.
 */
val LocalAppState: ProvidableCompositionLocal<PrepayInstallmentAppState> = compositionLocalOf<PrepayInstallmentAppState> {
    error(ERROR_MESSAGE)
}

/**
 * Because remember has no keys, later arguments, including onFinish, do not rebuild the state.
 */
@Composable
fun rememberPrepayInstallmentAppState(
    navController: NavHostController = rememberNavController(),
    isToStartInvoice: Boolean = false,
    onFinish: () -> Unit
): PrepayInstallmentAppState =
    remember {
        PrepayInstallmentAppState(navController, isToStartInvoice, onFinish)
    }
