package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.material.ButtonDefaults

// Banner without an image: its text on top, a chevron action button below; for TalkBack
// the whole banner is announced as one button.
@Composable
fun BannerNoImage(
    banner: Banner,
    textParts: List<TextPart>,
    fullText: String,
    onClick: () -> Unit
) {
    // The clickable comes after the padding, so taps on the padding do not trigger onClick.
    Column(
        modifier = Modifier
            .clearAndSetSemanticsForTalkBack {
                // A null buttonText adds an empty string, so the announcement still starts with
                // fullText.
                contentDescription = "$fullText, ${banner.buttonText?.text.orEmpty()}"
                role = Role.Button
                // Runs the same onClick as a tap; returning true reports the action as handled.
                this.onClick { onClick(); true }
            }
            .padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingNano
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 2f and 1f split the column height 2:1, e.g. a 90dp banner gives 60dp to the text
        // and 30dp to the button.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .weight(2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Text longer than its two-thirds row is cut with an ellipsis.
            AnnecyText(
                modifier = Modifier,
                text = textParts.rememberAnnotatedString(fullText).value,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The button calls the same onClick, so tapping it or the banner does the same thing.
            AnnecyButton(
                modifier = Modifier,
                text = banner.buttonText?.text.orEmpty(),
                type = ButtonType.TERTIARY,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = annecyColors.neutralDarkPure
                ),
                icon = with(AnnecyIcons) { outline.chevronright.toPainter() },
                iconPosition = ButtonIconPosition.RIGHT,
                onClick = { onClick() }
            )
        }
    }
}
