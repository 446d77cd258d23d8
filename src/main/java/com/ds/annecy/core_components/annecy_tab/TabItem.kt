/*
 * Holds one tab's label, defaulting when omitted.
 */
package com.ds.annecy.core_components.annecy_tab

data class TabItem(
    val label: String = "Annecy"
)
