/*
 * Composes the benefit-central work-in-progress full modal instead of the offers one, with
 * rememberOverlayState and an empty lambda.
 */
package br.com.cysanex.dalrolia.benefits.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.BenefitCentralWorkInProgressFullModal
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

internal class WorkInProgressFullModalLambda3 {
    @Composable
    fun ColumnScope.invoke(){
        // The body never references the ColumnScope receiver; it only requires invoke to be called
        // inside one.
        BenefitCentralWorkInProgressFullModal(
            rememberOverlayState(),
            {}
        )
    }
}
