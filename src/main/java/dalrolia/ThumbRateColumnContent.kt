/*
 * Builds a Compose rating panel with a header, a description line and a row of two ThumbRateView
 * buttons, wiring the three constructor callbacks into those children. Content extends
 * ColumnScope, so it can only be called from inside a parent Column's content, where it nests its
 * own full-width column.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The callbacks are fixed per instance, and Content reads them again on each recomposition.
 */
class ThumbRateColumnContent(
    private val onClose: () -> Unit,
    private val onNegativeEvaluationClick: () -> Unit,
    private val onPositiveEvaluationClick: () -> Unit
) {
    // Header, description text and a row with the negative and positive thumb buttons
    @Composable
    fun ColumnScope.Content() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onClose is handed to Header as is, without the remember wrapping used for the thumb
            // buttons.
            Header(onClose)
            // The side padding matches the row below, so the text lines up with the buttons.
            AnnecyBody(
                stringResource(R.string.evaluate_app_description),
                BodyType.BODY_150,
                Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS
                    ),
                getAnnecyColors().neutralDark02
            )
            // SpaceEvenly gives equal gaps around both buttons, and the larger bottom padding sets
            // the row off from what follows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXS
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The remember is keyed on the callback, so the same wrapper lambda is reused
                // across recompositions until the callback reference changes.
                ThumbRateView(
                    Modifier,
                    false,
                    remember(onNegativeEvaluationClick) { { onNegativeEvaluationClick() } }
                )
                // Same pattern with true; being second, it follows the negative button in layout
                // order.
                ThumbRateView(
                    Modifier,
                    true,
                    remember(onPositiveEvaluationClick) { { onPositiveEvaluationClick() } }
                )
            }
        }
    }
}
