/*
 * Creates one InputPinController per call site and keeps the same instance across recompositions.
 */
@file:JvmName("InputPinControllerKt")

package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberInputPinController(): InputPinController {
    return remember {
        InputPinController()
    }
}
