/*
 * Semantics block that sets a fixed Portuguese state description, so accessibility services
 * announce that the keypad was updated and ask for the password.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

internal object LiveRegionStateDescription : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.stateDescription = "Teclado atualizado, digite sua senha"
    }
}
