/*
 * Renders a design-system button that fills the space it is given, applies small fixed padding,
 * shows the supplied label and passes clicks to the supplied callback.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CreatePasswordGenericErrorButton(
    private val button: String,
    private val onButtonClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Padding follows fillMaxSize, so it insets the button within the filled space instead of
        // enlarging it.
        AnnecyButton(
            modifier = Modifier.fillMaxSize()
                .padding(AnnecyDimens.spacingXXXS).resourceId("buttonCreatePasswordGenericError"),
            text = button,
            onClick = onButtonClick
        )
    }
}
