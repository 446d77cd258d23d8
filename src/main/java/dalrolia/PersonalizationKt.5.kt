package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Personalization card item: builds the highlighted text parts found in the
// description, then draws the card with the banner variant that fits the
// image alignment.
@Composable
private fun PersonalizationCardItem(
    backgroundColor: Color?, backgroundIconColor: Color?, banner: Banner, showImage: Boolean, modifier: Modifier, onClick: () -> Unit
) {
    // A missing text block yields an empty description instead of null.
    val description = banner.text?.description ?: ""

    // Order matters: "bigger" parts are added before "bold" parts.
    val listTextStyle = mutableListOf<TextPart>()

    banner.text?.bigger?.forEach { textBolder ->
        TextPart(
            style = AnnecyDesignSystem.theme.caption100,
            text = textBolder
        ).let {
            // Only parts that occur in the description as a substring are kept, so stray highlight
            // entries are dropped. Repeated entries are kept as given.
            if(description.contains(textBolder)) listTextStyle.add(
                it
            )
        }
    }

    banner.text?.bold?.forEach { textBolder ->
        TextPart(
            style = AnnecyDesignSystem.theme.bodyHighLight.copy(
                color = annecyColors.neutralDarkPure
            ),
            text = textBolder
        ).let {
            if(description.contains(textBolder)) listTextStyle.add(
                it
            )
        }
    }

    // A null colour falls back to the first entry of backgroundColorList, as does the icon
    // background below.
    AnnecyCardBase(
        contentColor = backgroundColor ?: backgroundColorList[0],
        content = {

            when {
                // Checked first, so a "Preenchido" image fills the card even when showImage is
                // false. The match ignores case, and a null image or align never matches.
                banner.image?.align.equals("Preenchido", true) -> {
                    BannerOnlyImage(
                        banner = banner, onClick = onClick
                    )
                }

                // Side images are drawn only when showImage is true.
                banner.image != null && showImage -> {

                    when {
                        banner.image?.align.equals("Esquerda", true) -> {
                            BannerImageLeft(
                                banner = banner,
                                backgroundIconColor = backgroundIconColor ?: backgroundColorList[0],
                                listTextStyle = listTextStyle,
                                description = description,
                                onClick = onClick
                            )
                        }

                        banner.image?.align.equals("Direita", true) -> {
                            BannerImageRight(
                                banner = banner,
                                backgroundIconColor = backgroundIconColor ?: backgroundColorList[0],
                                listTextStyle = listTextStyle,
                                description = description,
                                onClick = onClick
                            )
                        }
                    }
                }
                else -> {
                    BannerNoImage(
                        banner = banner,
                        listTextStyle = listTextStyle,
                        description = description,
                        onClick = onClick
                    )
                }
            }

        },
        modifier = modifier,
    )
}
