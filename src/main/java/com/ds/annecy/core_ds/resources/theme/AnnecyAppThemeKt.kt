/*
 * Forwards a brand's colors and typography to MaterialTheme, with one entry point for Material 2
 * and one for Material 3, and draws content inside that theme.
 */
package com.ds.annecy.core_ds.resources.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable

@Composable
fun AnnecyAppTheme(
    colors: Colors,
    typography: Typography,
    content: @Composable() () -> Unit
) =
    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content
    )

/**
 * Material 3 variant: it takes a ColorScheme and material3 Typography, which are different types
 * from the Material 2 ones above.
 */
@Composable
fun AnnecyAppTheme3(
    scheme: ColorScheme,
    typography: androidx.compose.material3.Typography,
    content: @Composable() () -> Unit,
) =
    androidx.compose.material3.MaterialTheme(
        colorScheme = scheme,
        typography = typography,
        content = content
    )
