package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsActivityState

@Composable
fun rememberBenefitsActivityState(
    navController: NavHostController = rememberNavController(),
    onCancel: () -> Unit
): BenefitsActivityState =
    remember(navController) {
        BenefitsActivityState(navController, onCancel)
    }
