/*
 * Renders SuccessfulHiringInfo with a fresh OverlayState and plural strings resolved for quantity
 * one.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import dalrolia.SuccessfulHiringInfo
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

/**
 * Quantity 1 picks the plural form, and the price literal fills hiring_value_text's format
 * argument.
 */
private val lambda_1: @Composable () -> Unit = {
    SuccessfulHiringInfo(
        OverlayState(),
        pluralStringResource(R.plurals.back_to_screen, 1),
        pluralStringResource(R.plurals.hiring_value_text, 1, "R$ 5,50"),
        "",
        {}
    )
}
