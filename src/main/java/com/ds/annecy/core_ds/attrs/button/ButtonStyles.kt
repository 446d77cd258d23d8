/*
 * Names six button presets, each pairing primary or secondary with a large, medium or small size.
 */
package com.ds.annecy.core_ds.attrs.button

enum class ButtonStyles {
    PrimaryLarge,
    PrimaryMedium,
    PrimarySmall,
    SecondaryLarge,
    SecondaryMedium,
    SecondarySmall
}
