/*
 * Resets a caller-owned ConstraintLayoutScope, draws a tinted padded column with a divider and
 * fixed-height empty constraint layouts, then compares the scope's helpers hash taken before and
 * after. The callback runs only when those two hashes differ, so the first read must come before
 * the reset.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Content of a constraint layout: a divider followed by eleven rows, notifying
 * [onHelpersChanged] when the scope's helpers change.
 */
@Composable
private fun ConstraintHelpersContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
) {
    // Taken before reset so that changes made by reset count as well.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    Column(
        Modifier
            .padding(vertical = AnnecyDimens.spacingXS)
            .background(AnnecyDesignSystem.theme.colors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            Modifier
                .height(AnnecyDimens.borderWidthHairline)
                .fillMaxWidth(),
            color = AnnecyDesignSystem.theme.colors.neutralLight01,
            thickness = AnnecyDimens.spacingXXS,
        )

        // The range 0..10 is inclusive; every row is 64dp tall and has an empty body, so none adds
        // constraints.
        for (i in 0..10) {
            ConstraintLayout(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            ) {
            }
        }
    }

    val newHelpersHashCode = scope.helpersHashCode
    // Differing hashes trigger the callback once per composition; equal hashes skip it.
    if (newHelpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
