package com.ds.annecy.core_components.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Lambda de contentDescription de accesibilidad privada al paquete.
 *
 * Recibe el texto descriptivo desde la llamada real.
 */
internal class AnnecySkeletonContentDescription(private val customContentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets the node's contentDescription to the text fixed at construction, on every invocation.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = customContentDescription
    }
}
