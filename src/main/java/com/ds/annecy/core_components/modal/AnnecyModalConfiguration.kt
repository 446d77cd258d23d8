/*
 * Holds the modal's ordered parts. Only code in this module can construct it.
 */
package com.ds.annecy.core_components.modal

class AnnecyModalConfiguration internal constructor(
    val items: List<AnnecyModalItem>
)
