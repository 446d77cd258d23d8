/*
 * Holds a private composable ColumnScope lambda that renders LibrasBottomSheetContent, usable only
 * within this file.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private val lambda1: @Composable (ColumnScope.() -> Unit) = {
    LibrasBottomSheetContent()
}
