/*
 * Renders HireInsuranceContent with fixed values: two CardProtection options, one passed as the
 * selection, plus references to three no-op actions.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.parcele.model.CardProtection
import dalrolia.HireInsuranceContent

@Composable
internal fun HireInsuranceScreenLambda2() {
    val selected = CardProtection(dalrolia.R.string.parcele_with_protection, 5, "217.33", "1086.65", "86.65", true)
    // Differs from selected by its string resource, its amounts, a null fifth argument and false.
    val fullCoverage = CardProtection(dalrolia.R.string.parcele_no_protection, 5, "200.00", "1000.00", null, false)
    // The list's first entry is a new CardProtection built with the same arguments as selected,
    // not the selected instance itself.
    HireInsuranceContent(::HireInsuranceScreenProtectionAction, selected, listOf(CardProtection(dalrolia.R.string.parcele_with_protection, 5, "217.33", "1086.65", "86.65", true), fullCoverage), ::HireInsuranceScreenAction2, ::HireInsuranceScreenAction3)
}
