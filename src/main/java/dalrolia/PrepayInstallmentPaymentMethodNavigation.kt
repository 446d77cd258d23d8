/*
 * Adds the prepay payment-method screen to a Compose navigation graph under its route; unlike the
 * summary screen, it gets no navigation callback.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

fun NavGraphBuilder.prepayInstallmentPaymentMethodScreen() {
    composable(route = PrepayInstallmentsRoute.PaymentMethod.route) {
        PrepayInstallmentPaymentMethodScreen()
    }
}
