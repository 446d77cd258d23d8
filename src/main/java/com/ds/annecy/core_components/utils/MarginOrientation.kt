/*
 * Chooses which axis AnnecyMargin sizes: the height or the width.
 */
package com.ds.annecy.core_components.utils

enum class MarginOrientation {
    VERTICAL,
    HORIZONTAL,
}
