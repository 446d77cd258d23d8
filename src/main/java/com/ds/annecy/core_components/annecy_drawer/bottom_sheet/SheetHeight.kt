/*
 * Names the two height modes a sheet can take: content-based or full.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

enum class SheetHeight {
    HEIGHT_CONTENT_BASED,
    HEIGHT_FULL
}
