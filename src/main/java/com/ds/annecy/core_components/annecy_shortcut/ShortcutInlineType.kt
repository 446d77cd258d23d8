/*
 * Lists the five inline shortcut styles, from plain to dashed with badge.
 */
package com.ds.annecy.core_components.annecy_shortcut

enum class ShortcutInlineType {
    DEFAULT,
    BADGE,
    NOTIFICATION,
    DASHED,
    DASHEDWITHBADGE
}
