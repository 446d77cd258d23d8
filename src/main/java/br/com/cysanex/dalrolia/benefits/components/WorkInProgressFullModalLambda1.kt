/*
 * Shows the benefit-offers work-in-progress full modal, passing it the value of
 * rememberOverlayState and an empty lambda.
 */
package br.com.cysanex.dalrolia.benefits.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.BenefitOffersWorkInProgressFullModal
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

internal class WorkInProgressFullModalLambda1 {
    @Composable
    fun ColumnScope.invoke(){
        BenefitOffersWorkInProgressFullModal(
            rememberOverlayState(),
            {}
        )
    }
}
