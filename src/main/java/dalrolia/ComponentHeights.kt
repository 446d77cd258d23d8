/*
 * Shared fixed component heights in density-independent pixels for Compose layouts.
 */
package dalrolia

import androidx.compose.ui.unit.dp

object ComponentHeights {
    val HEIGHT_71DP = 71.dp
    val HEIGHT_175DP = 175.dp
}
