package dalrolia

import android.content.Context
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.onClick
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

/**
 * Banner with the text and button on the left and the image on the right.
 * Falls back to [BannerNoImage] once the image fails to load.
 */
@Composable
fun BannerImageRight(
    banner: Banner,
    backgroundIconColor: Color,
    textParts: List<TextPart>,
    fullText: String,
    onClick: () -> Unit,
) {
    // Stays true until the image fails to load. Nothing here sets it back, so the banner keeps the
    // no-image layout for as long as this composable remains in composition.
    var hasBannerImageVisible by remember { mutableStateOf(true) }

    if (hasBannerImageVisible) {
        Row(modifier = Modifier) {
            // The column takes 70% of the row width, and the image fills what is left.
            Column(
                modifier = Modifier
                    .clearAndSetSemanticsForTalkBack {
                        // TalkBack reads the banner text and the button label as one node. With no
                        // button text the description ends in ", ".
                        contentDescription = fullText + ", " + (banner.buttonText?.text ?: "")
                        role = Role.Button
                        // Returning true tells the accessibility service that the click was
                        // handled.
                        onClick() { onClick(); true }
                    }
                    .fillMaxWidth(0.7f)
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingNano
                    )
                    .clickable(onClick = onClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Weights 2 and 1 give the text two thirds of the column height and the button one
                // third.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AnnecyText(
                        modifier = Modifier,
                        text = rememberAnnotatedString(textParts, fullText).value,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom
                ) {
                    // Both this button and the surrounding column call the same onClick, so either
                    // tap target behaves the same.
                    AnnecyButton(
                        modifier = Modifier,
                        text = banner.buttonText?.text ?: "",
                        type = ButtonType.TERTIARY,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = annecyColors.neutralDarkPure),
                        painter = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                        iconPosition = ButtonIconPosition.RIGHT,
                        onClick = { onClick() }
                    )
                }
            }

            val context: Context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(banner.image?.url)
                .crossfade(true)
                .build()

            // This drawable is shown while the image loads. A failed load swaps the whole layout
            // instead.
            val errorPainter = painterResource(id = R.drawable.placeholder)

            // The image has no description because the column already carries the spoken text.
            AsyncImage(
                model = request,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topEnd = AnnecyDimens.spacingNano,
                            bottomEnd = AnnecyDimens.spacingNano
                        )
                    )
                    .fillMaxWidth()
                    .background(backgroundIconColor),
                placeholder = errorPainter,
                alignment = Alignment.CenterEnd,
                onError = {
                    hasBannerImageVisible = false
                }
            )
        }
    } else {
        // The fallback gets the same text and click handler, so only the image is lost.
        BannerNoImage(banner, textParts, fullText) { onClick() }
    }
}
