package dalrolia

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Wraps content in the Annecy theme, defaulting to AnnecyDesignSystem.theme, so callers can pass
 * another AnnecyTheme.
 */
@Composable
fun AppTheme(
    theme: AnnecyTheme = AnnecyDesignSystem.theme,
    content: @Composable () -> Unit
) {
    // Arguments are positional, so their order must stay colors, typography, content.
    AnnecyAppTheme(
        theme.colors.annecyColorsTheme,
        theme.typographyM2,
        content
    )
}

@Composable
fun AnnecyAppTheme(
    colors: Colors,
    typography: Typography,
    content: @Composable () -> Unit
) {
    // Shapes are not passed, so MaterialTheme keeps its default shapes.
    MaterialTheme(
        colors,
        typography = typography,
        content = content
    )
}
