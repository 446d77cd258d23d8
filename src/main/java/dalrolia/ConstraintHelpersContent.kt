/*
 * Draws a padded column of eleven empty 64dp rows inside a ConstraintLayout scope, then calls
 * onHelpersChanged if the scope's helpersHashCode differs from its value on entry.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun ConstraintLayoutScope.ConstraintHelpersContent(onHelpersChanged: () -> Unit) {
    // The hash is read before reset() so that the comparison at the end covers both the reset and
    // everything composed below.
    val helpersHashCode = this.helpersHashCode
    reset()
    Column(
        modifier = AnnecyDesignSystem.theme.colors.run {
            // The padding applies to the column as a whole, above the first row and below the
            // last, not between rows.
            Modifier.padding(vertical = AnnecyDimens.spacingXXXS).background(neutralLight01)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With eleven rows of 64dp, the rows take 704dp, plus twice spacingXXXS of padding.
        repeat(11) {
            ConstraintLayout(
                modifier = AnnecyDesignSystem.theme.colors.run {
                    // Each row's own ConstraintLayout opens a nested scope with an empty body.
                    Modifier
                        .height(64.dp)
                        .fillMaxWidth(1f)
                        .background(neutralLightPure)
                },
            ) {
            }
        }
    }
    // Notify the caller when the helpers were changed during this composition
    if (helpersHashCode != this.helpersHashCode) onHelpersChanged()
}
