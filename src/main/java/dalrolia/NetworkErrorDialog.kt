/*
 * Holds a column-scoped composable lambda whose only content is the network error bottom sheet
 * content.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.NetworkErrorBottomSheetContent

internal val NetworkErrorDialogLambda1: @Composable (ColumnScope.() -> Unit) =  @Composable {
                NetworkErrorBottomSheetContent()
            }
