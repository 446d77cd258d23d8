package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.AddressConfirmationLambda

fun NavGraphBuilder.addressConfirmationScreen() {
    // Registers this destination under CardDuplicateRoute's address confirmation route, showing
    // the address confirmation screen (AddressConfirmationLambda).
    composable(
        route = CardDuplicateRoute.AddressConfirmationRoute.route
    ) {
        AddressConfirmationLambda(it)
    }
}
