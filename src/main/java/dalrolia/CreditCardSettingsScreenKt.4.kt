package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

/**
 * Header of the credit card settings screen, with a back button that calls [onBackClick].
 */
@Composable
fun CreditCardSettingsHeader(onBackClick: () -> Unit) {
    // The "headerCreditCardSettings" string identifies this header through resourceId, so changing
    // it changes the identifier any lookup must use.
    AnnecyHeaderFlow(modifier = TestTagKt2.resourceId(Modifier, "headerCreditCardSettings"), title = stringResource(AppStrings.StringResourceIds.credit_card_settings_header),
        showBackButton = true, backButtonOnClick = onBackClick)
}
