/*
 * Wraps composable content in a Material theme built from an AnnecyTheme: AppTheme2 pulls the
 * colors and typography out of the theme, and AnnecyAppTheme2 applies them.
 */
package dalrolia

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AppTheme2(
    theme: AnnecyTheme = AnnecyDesignSystem.theme,
    content: @Composable () -> Unit
) {
    AnnecyAppTheme2(
        colors = theme.colors.annecyColorsTheme,
        typography = theme.typographyM2,
        content = content
    )
}

@Composable
fun AnnecyAppTheme2(
    colors: Colors,
    typography: Typography,
    content: @Composable () -> Unit
) {
    // Content reads these values through MaterialTheme.colors and MaterialTheme.typography.
    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content
    )
}
