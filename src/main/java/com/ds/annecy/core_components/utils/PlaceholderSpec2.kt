/*
 * Supplies a default spring spec for Float animations.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.spring

fun placeholderSpec2() = spring<Float>()
