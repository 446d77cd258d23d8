package com.ds.annecy.core_components.annecy_lists.items.item

/**Data class to represent Avatar in list item
 *
 * @property asset to specify Avatar asset image
 * @property initial to specify Avatar initial
 * @property type to specify Type of Avatar
 */
data class AvatarItem(
    val asset: Int? = null,
    val initial: String? = null,
    val type: ListItemAvatarType? = null
)
