package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Renders a body-text message inside the anticipation period bottom sheet.
 *
 * @param message The text to display to the user.
 */
@Composable
internal fun ColumnScope.AnticipationPeriodMessageContent(message: String) {
    // The ColumnScope receiver limits this to use inside a Column. Only vertical padding is
    // applied, so horizontal placement follows the enclosing column.
    AnnecyBody(
        modifier = Modifier.padding(
            vertical = ThemeDimens.SPACING_8DP
        ),
        text = message,
        bodyType = BodyType.BODY,
        color = annecyColors.neutralDark02
    )
}
