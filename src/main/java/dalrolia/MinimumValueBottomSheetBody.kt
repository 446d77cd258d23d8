/*
 * Renders the minimum-value bottom sheet's body as BODY-type text. The text is a string resource
 * formatted with the minimum installment amount passed at construction. invoke takes a ColumnScope
 * so the body can be called from inside a column-based sheet.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource


import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType

internal fun interface MinimumValueBottomSheetBody {
    @Composable
    operator fun invoke(columnScope: ColumnScope)
}

internal class MinimumValueBottomSheetBodyImpl(
    private val minInstallmentAmountNeeded: String,
) : MinimumValueBottomSheetBody {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The amount is inserted as the ready-made String it arrives as, and the resource's format
        // specifier decides where it appears.
        AnnecyBody(
            text =
                stringResource(
                    id = R.string.parcele_min_value_to_continue_bottom_sheet_description,
                    formatArgs = arrayOf(minInstallmentAmountNeeded),
                ),
            bodyType = BodyType.BODY,
            modifier = Modifier,
        )
    }
}
