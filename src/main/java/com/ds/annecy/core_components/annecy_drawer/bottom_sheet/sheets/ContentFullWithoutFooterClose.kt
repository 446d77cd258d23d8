/*
 * Wraps a close listener in a new lambda that forwards each call to it.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal fun contentFullWithoutFooterClose(onCloseListener: () -> Unit): (() -> Unit) =
    { onCloseListener() }
