/*
 * Lists the five style variants that InputTextAttrs.inputTextStyles can hold.
 */
package com.ds.annecy.core_ds.attrs.input_text

enum class InputTextStyles {
    Text,
    Area,
    Search,
    Select,
    Pin
}
