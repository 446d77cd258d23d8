/*
 * Enumerates the three button types that ButtonAttrs.buttonStyle holds.
 */
package com.ds.annecy.core_ds.attrs.button

enum class ButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
