/*
 * Lists three button sizes, with LG first and SM last.
 */
package com.ds.annecy.core_components.annecy_buttons

enum class ButtonSizes {
    LG,
    MD,
    SM,
}
