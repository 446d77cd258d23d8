package com.ds.annecy.core_components.loading

/**
 * Sizes of the inline loading ring; InlineIconSize maps each one to its diameter.
 */
enum class LoadingSizes {
    LG,
    MD,
    SM,
}
