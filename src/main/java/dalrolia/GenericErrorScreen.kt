package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.GenericErrorScreen
import dalrolia.R

// Generic error screen content shown when the customer has no insurance
internal val notHasInsuranceErrorContent: @Composable () -> Unit = {
    GenericErrorScreen(
        Modifier,
        R.string.not_has_insurance,
        true,
        false
    )
}
