package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute

fun NavGraphBuilder.addressConfirmationScreen() {
    // Registers this destination under CardDuplicateRoute's address confirmation route, showing
    // ExampleAddressConfirmPage.
    composable(
        route = CardDuplicateRoute.AddressConfirmationRoute.route
    ) {
        ExampleAddressConfirmPage()
    }
}
