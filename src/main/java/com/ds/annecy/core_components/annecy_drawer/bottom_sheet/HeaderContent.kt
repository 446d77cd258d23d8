/*
 * Groups a sheet header's optional title and display flags, each with a default.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

data class HeaderContent(
    val title: String? = null,
    val removeBackground: Boolean = false,
    val headerIsVisible: Boolean = true,
    val closeIconIsVisible: Boolean = true,
)
