package com.ds.annecy.core_components.utils

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * Lambda de aplicación de live-region privada al paquete.
 *
 * Recibe el modo de live-region desde la llamada real.
 */
internal class AnnecyLiveRegionSemantics(private val liveRegionMode: LiveRegionMode) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each invocation overwrites liveRegion with the mode fixed at construction.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.liveRegion = liveRegionMode
    }
}
