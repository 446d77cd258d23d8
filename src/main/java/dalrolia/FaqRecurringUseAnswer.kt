/*
 * Renders the answer to the recurring-use virtual card question as a top- and start-aligned
 * column: one formatted paragraph followed by three BulletText items, each read from a string
 * resource. The formatting areas come in through the constructor and apply only to the first
 * paragraph. invoke is composable, so it must be called from within a composition.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class FaqRecurringUseAnswer(
    private val formattedAreaFaq: List<FormattedArea>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement =
                Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this first paragraph receives formattedAreaFaq, the spacingXXXS padding and the
            // neutralDark02 colour; the bullet items below get none of them.
            AnnecyFormattedText(
                stringResource(ResourceIds.Strings.what_is_recurring_use_virtual_card_answer),
                modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
                formattedAreaFaq,
                color = annecyColors.neutralDark02,
            )
            // The bullets show answer strings 2, 3 and 4 in call order, so reordering these calls
            // reorders the visible answer.
            BulletText(
                stringResource(ResourceIds.Strings.what_is_recurring_use_virtual_card_answer_2),
            )
            BulletText(
                stringResource(ResourceIds.Strings.what_is_recurring_use_virtual_card_answer_3),
            )
            BulletText(
                stringResource(ResourceIds.Strings.what_is_recurring_use_virtual_card_answer_4),
            )
        }
    }
}
