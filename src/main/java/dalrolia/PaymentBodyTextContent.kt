/*
 * Shows a fixed message as body-style text in a dark neutral color with vertical spacing. The
 * instance is called like a function from inside a column layout.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

internal class PaymentBodyTextContent(
    private val message: String
) {

    /**
     * Calling the instance as a composable lets a caller set the message once and draw the text
     * later, inside a ColumnScope.
     */
    @Composable
    operator fun invoke(
        paymentDefaultContainerScope: ColumnScope
    ) {
        AnnecyBody(
            message,
            BodyType.BODY,
            Modifier.padding(vertical = Dimens.SPACING_8DP),
            annecyColors.neutralDark02
        )
    }
}
