package com.ds.annecy.core_ds.commons.extensions

/**
 * Window width classes returned by getWindowSizeClass.
 */
enum class WindowSize {
    Compact,
    Medium,
    Expanded,
}
