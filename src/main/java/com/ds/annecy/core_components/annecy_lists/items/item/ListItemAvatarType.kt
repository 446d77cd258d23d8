package com.ds.annecy.core_components.annecy_lists.items.item

/**[ListItemAvatarType] enum class to determine which type is displayed for the Image.
 * @property ICON determines Avatar or round icon in the list item
 * @property LETTER determines Initial letter in the list item
 */
enum class ListItemAvatarType {
    /**
     * Declaration order sets the ordinals; reordering changes ordinal values and comparisons.
     */
    ICON,
    LETTER
}
