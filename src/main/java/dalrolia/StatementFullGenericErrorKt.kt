/*
 * Shows a full-screen generic error by resolving five string resources and passing them, with an
 * illustration and a button callback, to BaseInfoScreen.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.statement.feature.statement.component.StatementFullGenericErrorIllustration

@Composable
fun StatementFullGenericError(onListener: () -> Unit) {
    // Strings are resolved inside the composable, so they follow the current configuration's
    // locale.
    val descriptionTitle = stringResource(R.string.generic_error_title)
    val description = stringResource(R.string.generic_error_final_description)
    val descriptionBold = stringResource(R.string.generic_error_description_bold)
    val descriptionBoldFinal = stringResource(R.string.generic_error_description_final_bold)
    val buttonText = stringResource(R.string.generic_error_button)

    // The two bold fragments go in separately from topBody, and BaseInfoScreen decides how they
    // are combined, while each primary button click calls onListener.
    BaseInfoScreen(
        illustrationContent = { StatementFullGenericErrorIllustration() },
        title = descriptionTitle,
        topBody = description,
        topBodyBold1 = descriptionBold,
        topBodyBold2 = descriptionBoldFinal,
        primaryButton = buttonText,
        onClickPrimaryButton = { onListener() }
    )
}
