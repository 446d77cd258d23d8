package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags

class AcceptTermsHeaderContent(
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming i is ignored; recomposition reuses the changed flags captured at construction,
     * alongside the same onBackClick.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Restarts the header with the force bit set on the original changed flags
        composableLambdaInstance(713922535, true, @Composable { AcceptTermsHeader(onBackClick) }).invoke(composer, updateChangedFlags(changed or 1))
    }
}
