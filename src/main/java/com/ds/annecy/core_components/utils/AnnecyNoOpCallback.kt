package com.ds.annecy.core_components.utils

/**
 * Lambda no-op privada al paquete para un callback sin acción asignada.
 */
internal object AnnecyNoOpCallback : () -> Unit {
    /**
     * Shared singleton instance; invoking it never has any effect.
     */
    override fun invoke() { /* no-op */ }
}
