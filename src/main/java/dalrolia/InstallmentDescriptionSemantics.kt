/*
 * Builds a Compose semantics block that gives an installment a single content description for
 * accessibility services.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment

internal class InstallmentDescriptionSemantics(
    private val installment: Installment,
    private val subtitleAcessibilityText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Joins two texts with one space: "A" and "B" become "A B".
        semantics.contentDescription =
            "${installment.description.descriptionForAccessibility()} $subtitleAcessibilityText"
    }
}
