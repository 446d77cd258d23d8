/*
 * Shows the virtual card bill FAQ answer from a fixed string resource as design-system formatted
 * text, with small padding and a dark neutral color, and applies the caller's formatted areas to
 * it.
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

class FaqBillingAnswerContent(
    private val formattedAreaFaq: List<FormattedArea>
) {
    @Composable
    fun Content() {
        // The text is resolved with stringResource during composition, so it follows the current
        // locale and configuration.
        val stringsRes = R.string.how_does_the_virtual_card_bill_work_answer
        return AnnecyFormattedText(
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
            text = stringResource(stringsRes),
            color = annecyColors.neutralDark02,
            formattedAreas = formattedAreaFaq
        )
    }
}
