/*
 * Pairs a drawable resource id with a display name for icon lists.
 */
package com.ds.annecy.core_assets.icons

data class IconsModel(
    val icon: Int,
    val name: String,
)
