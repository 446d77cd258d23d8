package com.ds.annecy.core_components.icon

/**
 * Defines whether the asset that should be used is Image or Icon.
 */
enum class AssetType {
    /** Use [Image] to draw the asset */
    IMAGE,
    /** Use [Icon] to draw the asset */
    ICON
}
