/*
 * Holds a composable lambda for a column scope that draws nothing.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val GenericErrorBottomSheetLambda1: @Composable (ColumnScope.() -> Unit) =  @Composable {
                        }
