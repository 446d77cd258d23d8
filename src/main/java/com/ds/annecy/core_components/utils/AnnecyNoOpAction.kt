package com.ds.annecy.core_components.utils

/**
 * Lambda no-op privada al paquete para indicar que no hay acción asignada.
 */
internal object AnnecyNoOpAction : () -> Unit {
    /**
     * One shared instance; invoking it does nothing and captures no state.
     */
    override fun invoke() { /* no-op */ }
}
