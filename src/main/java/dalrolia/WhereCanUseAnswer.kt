/*
 * Renders the answer to where the virtual card can be used as a single formatted text, with the
 * same padding and color as the first paragraph of FaqVirtualCardAnswers.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Unlike FaqVirtualCardAnswers, invoke emits one element directly, with no Column or bullets
 * around it.
 */
class WhereCanUseAnswer(private val formattedAreaFaq: List<FormattedArea>) {

    @Composable
    operator fun invoke() {
        AnnecyFormattedText(
            stringResource(ResourceIds.Strings.where_can_i_use_my_virtual_card_answer),
            Modifier.padding(AnnecyDimens.spacingXXXS),
            formattedAreaFaq,
            color = getAnnecyColors().neutralDark02
        )
    }
}
