/*
 * Keeps the partial balance screen's composable lambdas as top-level values. Two of them hand
 * their scope receiver to helper functions, one reuses a preview content value, and one builds a
 * bottom sheet preview with a fixed amount.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dalrolia.MinimumValueNeededBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal val lambda1: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsPartialBalanceScreenKt1(this) }
internal val lambda2: @Composable ColumnScope.() -> Unit = { ComposableSingletonsPartialBalanceScreenKt2(this) }
internal val lambda3: @Composable () -> Unit = partialBalancePreviewContent
/**
 * A plain, unremembered OverlayState is rebuilt on every recomposition, and display() is called
 * before the sheet receives it.
 */
internal val lambda4: @Composable ColumnScope.() -> Unit = {
    val bottomSheetState = OverlayState()
    bottomSheetState.display()
    MinimumValueNeededBottomSheet(
        overlayState = bottomSheetState,
        value = "R$ 40,0",
        onButtonActionClicked = PartialBalanceSecondPreviewAction
    )
}
