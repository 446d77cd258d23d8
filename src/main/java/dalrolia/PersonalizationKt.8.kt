package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import br.com.cysanex.dalrolia.core.personalization.Banner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun BannerImageLeft(
    banner: Banner,
    backgroundIconColor: Color,
    textParts: List<TextPart>,
    fullText: String,
    onClick: () -> Unit
) {
    // Starts true and is set false only by onError. The remember has no key, so after one failure
    // this banner stays text-only while it remains in composition, even if a new banner arrives.
    var hasBannerImageVisible by remember { mutableStateOf(true) }

    // Falls back to the text-only layout once the image failed to load
    if (!hasBannerImageVisible) {
        BannerNoImage(banner, textParts, fullText, onClick)
    } else {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(banner.image?.url)
                .crossfade(true)
                .build()
            // Used as the error painter, so it may show briefly before onError swaps the layout to
            // BannerNoImage.
            val placeholder = painterResource(R.drawable.placeholder)

            // Takes 30% of the row width, rounded only on the start corners.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = AnnecyDimens.spacingNano, bottomStart = AnnecyDimens.spacingNano))
                    .fillMaxWidth(0.3f)
                    .background(backgroundIconColor),
                error = placeholder,
                onError = {
                    hasBannerImageVisible = false
                },
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop
            )
            // TalkBack gets one node for the whole column: the text and button label joined, a
            // Button role, and a click action that returns true to report it was handled.
            Column(
                Modifier
                    .clearAndSetSemanticsForTalkBack {
                        // A null button label still leaves the separator, e.g. fullText "Ofertas"
                        // gives "Ofertas, ".
                        contentDescription = "$fullText, ${banner.buttonText?.text ?: ""}"
                        role = Role.Button
                        onClick { onClick.invoke(); true }
                    }
                    .padding(AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXXS, AnnecyDimens.spacingNano)
                    .clickable {
                        onClick.invoke()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weights 2f and 1f split the column height 2:1 between the text and the button
                // row.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AnnecyText(
                        modifier = Modifier,
                        text = rememberAnnotatedString(
                            textList = textParts, text = fullText
                        ).value,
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
                    // A null label becomes an empty string. This button and the column's clickable
                    // call the same onClick, so a tap anywhere on the text area acts like the
                    // button.
                    AnnecyButton(
                        modifier = Modifier,
                        text = (banner.buttonText?.text ?: ""),
                        type = ButtonType.TERTIARY,
                        onClick = { onClick.invoke() },
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = annecyColors.neutralDarkPure
                        ),
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                        iconPosition = ButtonIconPosition.RIGHT,
                    )
                }
            }
        }
    }
}
