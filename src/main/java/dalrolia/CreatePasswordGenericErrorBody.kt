/*
 * Renders the supplied body text as a left-aligned design-system paragraph in a dark neutral
 * color, for use inside a column layout.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

class CreatePasswordGenericErrorBody(
    private val body: String,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        AnnecyBody(
            text = body,
            bodyType = BodyType.BODY_150,
            modifier = Modifier.resourceId("bodyCreatePasswordGenericError"),
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Left
        )
    }

}
