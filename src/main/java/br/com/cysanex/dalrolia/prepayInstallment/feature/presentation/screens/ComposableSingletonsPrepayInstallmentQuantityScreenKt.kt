/*
 * Supplies two composable lambdas for column content: the first reuses
 * prepayInstallmentQuantityLambda1, and the second builds an overlay state and renders
 * LimitInfoBottomSheet with it.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.LimitInfoBottomSheet

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

object ComposableSingletonsPrepayInstallmentQuantityScreenKt {

    @Suppress("ObjectPropertyNaming")
    internal val lambda_1: @Composable (ColumnScope.() -> Unit) =
        prepayInstallmentQuantityLambda1

    @Suppress("ObjectPropertyNaming")
    internal val lambda_2: @Composable (ColumnScope.() -> Unit) = {
        val state = OverlayState()
        state.display()
        LimitInfoBottomSheet(state, {})
    }
}
