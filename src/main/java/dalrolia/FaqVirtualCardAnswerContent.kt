/*
 * Shows the virtual card FAQ answer as a format string resource filled with one argument, in the
 * same padded, dark neutral formatted-text style, with the caller's formatted areas.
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

class FaqVirtualCardAnswerContent(
    private val formattedAreaFaq: List<FormattedArea>
) {
    @Composable
    fun Content() {
        val stringsRes = R.string.what_is_virtual_card_answer

        // The single format argument comes from passing a fixed brand literal through
        // flavorBrandToBuName, and it is resolved during composition.
        return AnnecyFormattedText(
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
            text = stringResource(
                stringsRes,
                "carrefour".flavorBrandToBuName()
            ),
            color = annecyColors.neutralDark02,
            formattedAreas = formattedAreaFaq
        )
    }
}
