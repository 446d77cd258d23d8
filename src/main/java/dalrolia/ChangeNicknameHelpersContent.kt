/*
 * Draws the nickname-change description text inside a ConstraintLayout scope. The text uses the
 * design system's neutral colour, its extra-small regular base font and its distant line height.
 * Before drawing, the function records the scope's helper hash and resets the scope. Afterwards it
 * compares the hashes, so onHelpersChanged runs only when the registered helpers differ from the
 * previous pass.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun ConstraintLayoutScope.ChangeNicknameHelpersContent(
    onHelpersChanged: () -> Unit,
) {
    // Helpers are registered again on every pass; notify only when they changed.
    val previousHelpersHashCode = helpersHashCode
    // Clears the scope's registered helpers; the hash is read first so the comparison below sees
    // the value from before this pass.
    reset()

    AnnecyText(
        text = stringResource(id = R.string.change_nickname_description),
        modifier = Modifier.fillMaxWidth(),
        color = annecyColors.neutralDark02,
        style = TextStyle().copy(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontStyle = FontStyle.Normal,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            lineHeight = AnnecyDimens.lineHeightDistant,
        ),
    )

    if (helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}
