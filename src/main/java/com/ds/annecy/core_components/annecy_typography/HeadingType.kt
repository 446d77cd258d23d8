/*
 * Enumerates three heading type constants: SM, MD and LG.
 */
package com.ds.annecy.core_components.annecy_typography

enum class HeadingType {
    SM,
    MD,
    LG
}
