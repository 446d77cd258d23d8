/*
 * Composable that draws one fixed answer string as formatted text, applying the caller's formatted
 * areas to it.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun VirtualCardFaqBodyContent(formattedAreaFaq: List<FormattedArea>) {
    AnnecyFormattedText(
        text = stringResource(id = ResourceIds.Strings.can_i_pay_in_installments_answer),
        modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
        formattedAreas = formattedAreaFaq,
        color = annecyColors.neutralDark02
    )
}
