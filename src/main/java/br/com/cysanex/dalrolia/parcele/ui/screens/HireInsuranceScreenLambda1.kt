/*
 * Adds a single body-text item to a Column, showing one string resource through AnnecyBody.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_typography.AnnecyBody

/**
 * The ColumnScope receiver means this can only be called from inside a Column's content.
 */
@Composable
internal fun ColumnScope.HireInsuranceScreenLambda1() {
    AnnecyBody(dalrolia.R.string.parcele_with_insurance_you_guarantee_the_payment_of_the_installment_in_case, modifier = Modifier)
}
