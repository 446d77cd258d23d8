/*
 * Holds the finished button entries. The internal constructor limits creation to this module, for
 * example to the builder.
 */
package com.ds.annecy.core_components.modal

class AnnecyButtonContainerConfiguration internal constructor(
    val items: List<AnnecyButtonContainerItem>
)
