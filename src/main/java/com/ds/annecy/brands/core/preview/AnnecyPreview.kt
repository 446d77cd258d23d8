/*
 * Compose preview wrappers that call start on a PreviewInitializer for a brand, then wrap content
 * in a MaterialTheme built from AnnecyDesignSystem.theme. The generic wrapper takes any brand
 * string and adds no layout. The ATC, CSF and SAMS wrappers fix the brand key and place content in
 * a full-size Column painted with that brand's neutralLightPure by default.
 */
package com.ds.annecy.brands.core.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.core.setup.PreviewInitializer
import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyPreview(brand: String, content: @Composable () -> Unit) {
    // Called directly in the composable body, so start runs on every recomposition, always before
    // SetTheme.
    PreviewInitializer(brand).start()
    SetTheme(content)
}

@Composable
fun AnnecyPreviewAtc(
    backgroundColor: Color = AnnecyColorsAtc().neutralLightPure,
    content: @Composable ColumnScope.() -> Unit
) {
    // The CSF and SAMS variants below differ from this one only in this key and in their default
    // colour class.
    PreviewInitializer("ATC").start()
    SetTheme {
        // Content stacks from the top at the start edge, and the background covers the whole
        // preview area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@Composable
fun AnnecyPreviewCsf(
    backgroundColor: Color = AnnecyColorsCsf().neutralLightPure,
    content: @Composable ColumnScope.() -> Unit
) {
    PreviewInitializer("CSF").start()
    SetTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@Composable
fun AnnecyPreviewSams(
    backgroundColor: Color = AnnecyColorsSams().neutralLightPure,
    content: @Composable ColumnScope.() -> Unit
) {
    PreviewInitializer("SAMS").start()
    SetTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@Composable
fun SetTheme(
    content: @Composable () -> Unit
) {
    // Both colours and typography are read from the shared AnnecyDesignSystem.theme each time this
    // composes.
    MaterialTheme(
        colors = AnnecyDesignSystem.theme.colors.annecyColorsTheme,
        typography = AnnecyDesignSystem.theme.typographyM2,
        content = content
    )
}
