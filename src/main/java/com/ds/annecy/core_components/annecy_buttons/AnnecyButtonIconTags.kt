/*
 * Constant test tags for finding a button's icon and its container.
 */
package com.ds.annecy.core_components.annecy_buttons

object AnnecyButtonIconTags {
    const val ICON_TAG = "ICON_TAG"
    const val CONTAINER_TAG = "CONTAINER_TAG"
}
