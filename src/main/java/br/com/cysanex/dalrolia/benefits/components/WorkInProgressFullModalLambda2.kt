/*
 * Composes the same benefit-offers work-in-progress full modal, again with rememberOverlayState
 * and a no-op lambda.
 */
package br.com.cysanex.dalrolia.benefits.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.BenefitOffersWorkInProgressFullModal
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

internal class WorkInProgressFullModalLambda2 {
    @Composable
    fun ColumnScope.invoke(){
        // The second argument is empty, so any call the modal makes to it does nothing here.
        BenefitOffersWorkInProgressFullModal(
            rememberOverlayState(),
            {}
        )
    }
}
