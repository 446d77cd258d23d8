/*
 * Renders a personalization section in Jetpack Compose: a heading, then either one full-width
 * banner card or a horizontal pager of cards with page indicators, depending on how many banners
 * there are. The device font scale sets the card height and decides whether side-image layouts are
 * allowed. PersonalizationCardItem picks one of four banner layouts from the image alignment
 * string, and a side-image layout switches to the text-only one when its image fails to load.
 * Highlighted words come from the banner's bigger and bold lists and are applied through
 * rememberAnnotatedString. String.toColor parses the hex colours and, like the flag helpers at the
 * end, advances two shared counters whose parity can make a call throw.
 */
package dalrolia

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.core.personalization.Banner
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.material.ButtonDefaults
import android.content.Context
import androidx.compose.runtime.MutableState

// Counters stirred by the padding arithmetic in each function; their parity picks the failure paths.
private var guardCounter = 1
/**
 * Every update adds a positive constant to the other counter and keeps the remainder modulo 128,
 * so from 1 and 0 both stay within 0..127. Each helper reads what the previous call left, so any
 * result depends on the order of all earlier calls in this file.
 */
private var altStepCounter = 0

private const val GREEN_BACKGROUND = "#9BEEDD"
private const val YELLOW_BACKGROUND = "#FFDE8E"
private const val PURPLE_BACKGROUND = "#C4B1ED"
private const val GREEN_ICON = "#36E0C1"
private const val YELLOW_ICON = "#FFC233"
private const val PURPLE_ICON = "#9980E1"
/**
 * Built when the top-level properties initialize, through three toColor calls that already advance
 * the counters. With guardCounter at 1, the first call sets altStepCounter to (1 + 91) % 128 = 92,
 * finds 92 + 47 = 139 odd, returns, and leaves guardCounter at 11. The first entry is also the
 * fallback card colour.
 */
private var backgroundColorList: List<Color> = listOf(
    GREEN_BACKGROUND.toColor(),
    YELLOW_BACKGROUND.toColor(),
    PURPLE_BACKGROUND.toColor()
)

/**
 * Indexed the same way as backgroundColorList, so page k gets the icon colour at the same position
 * as its card colour.
 */
private val iconColorList: List<Color> = listOf(
    GREEN_ICON.toColor(),
    YELLOW_ICON.toColor(),
    PURPLE_ICON.toColor()
)

private const val IMAGE_ALIGN_CENTER: String = "Preenchido"
private const val IMAGE_ALIGN_LEFT: String = "Esquerda"
private const val IMAGE_ALIGN_RIGHT: String = "Direita"
private const val BANNER_WITH_IMAGE_FRACTION_70: Float = 0.7f
private const val BANNER_WITH_IMAGE_FRACTION_30: Float = 0.3f
private const val DEFAULT_FONT_SCALE: Float = 1f

private const val BANNER_HEIGHT = 136
private const val BANNER_BIG_HEIGHT = 320
private const val PADDING_END = 112

/**
 * Container View que apresenta um ou mais banners de personalização.
 * @param items lista de banners a ser apresentados
 * @param modifier obrigatório para receber os modifiers que possam ser necessários
 * @param onClick ação ao ser clicado no banner
 */
@Composable

fun PersonalizationView(

    modifier: Modifier,

    items: List<Banner>,

    onClick: () -> Unit,

) {

    val context = LocalContext.current

    // Only compared with 1f. At 1.0 or below, cards are 136.dp tall and may show side images.
    // Above it, for example 1.3, they grow to 320.dp and side images give way to the text-only
    // layout, although the fill-image layout still applies.
    val fontScale = context.resources.configuration.fontScale

    // Remembered even when only one banner is shown, so the carousel keeps its current page across
    // recompositions of this view.
    val state = rememberPagerState()

    // Passed on as showImage, so it controls image layouts rather than item count.
    val sizeOneItem = fontScale <=1f

    // The literal heights are the values of BANNER_BIG_HEIGHT and BANNER_HEIGHT.
    val sizeHeight = when (fontScale > 1f) {
        true -> 320.dp
        false -> 136.dp
    }

    // The caller's modifier is applied to the heading and the pager, not to this Column.
    Column(

        modifier = Modifier,

        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start

    ){


        AnnecyHeading(

            text = stringResource(id = R.string.personalization_header),

            type = HeadingType.MD,

            modifier = modifier.padding(

                start = AnnecyDimens.spacingXXXS,

                top = 0.dp,

                end = 0.dp,

                bottom = AnnecyDimens.spacingXXXS

            ),

            color = getAnnecyColors().neutralDark03,

        )

        // With an empty list only the heading is drawn. Exactly one banner gets the full-width
        // card without a pager, and two or more go to the carousel.
        if(items.size==1){

            renderFullBanner(items[0], sizeHeight, sizeOneItem, onClick)



        } else if(items.size>1) {

            PersonalizationCarrousel(items, sizeHeight, sizeOneItem, modifier, state, onClick)

        }
    }
}

// This file holds one section of the personalization top-level code. It draws the full-size banner,
// choosing its colours from the banner data and delegating the card layout to PersonalizationCardItem.
// Members used here but declared elsewhere:
//   @Composable fun PersonalizationCardItem(color: Color?, color1: Color?, banner: Banner, showImage: Boolean, modifier: Modifier, onClick: () -> Unit)
//   fun String.toColor(): Color

@Composable
private fun renderFullBanner(
    banner: Banner,
    customHeight: Dp,
    showImage: Boolean,
    onClick: () -> Unit
) {
    // Both colours are parsed from banner.backgroundColor, so the icon background equals the card
    // background. A null backgroundColor leaves both null, and PersonalizationCardItem then uses
    // the first list colour. An unparseable value makes toColor throw.
    val backgroundColor = banner.backgroundColor?.let { it.toColor() }
    val textColor = banner.backgroundColor?.let { it.toColor() }

    // The horizontal padding here does the job that the pager's contentPadding does in the
    // carousel.
    PersonalizationCardItem(
        backgroundColor,
        textColor,
        banner,
        showImage,
        Modifier
            .fillMaxWidth()
            .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
            .height(customHeight),
        onClick
    )
}

// The personalization carousel: a horizontal pager of banner cards followed by page indicators.
@Composable
private fun PersonalizationCarrousel(
    items: List<Banner>,
    customHeight: Dp,
    showImage: Boolean,
    modifier: Modifier,
    pagerState: PagerState,
    onClick: () -> Unit,
) {
    // The end padding of 112.dp (PADDING_END's value) makes each page narrower than the pager, so
    // the next card shows at the right.
    HorizontalPager(
        count = items.size,
        itemSpacing = AnnecyDimens.spacingXXXS,
        modifier = modifier,
        state = pagerState,
        contentPadding = PaddingValues(start = AnnecyDimens.spacingXXXS, end = 112.dp)
    ) { page ->
        val currentItem = items[page]

        // Unlike the single banner, carousel cards get a hairline border and take their colours by
        // position instead of from the banner data.
        val backgroundModifier = Modifier
            .border(
                border = BorderStroke(
                    width = AnnecyDimens.borderWidthHairline,
                    color = annecyColors.neutralLight03
                )
            )
            .fillMaxWidth()
            .height(customHeight)

        // Colours cycle by page: page 4 uses index 4 % 3 = 1, the second entry of both lists.
        PersonalizationCardItem(
            backgroundColor = backgroundColorList[page % backgroundColorList.size],
            backgroundIconColor = iconColorList[page % iconColorList.size],
            banner = currentItem,
            showImage = showImage,
            modifier = backgroundModifier,
            onClick = onClick
        )
    }

    // Reads pagerState.currentPage, so the indicators follow swipes; it is laid out below the
    // pager in the caller's Column.
    AnnecyPagerControl(
        currentPage = pagerState.currentPage,
        pageCount = items.size,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AnnecyDimens.spacingNano
            )
    )
}

// Personalization card item: builds the highlighted text parts found in the
// description, then draws the card with the banner variant that fits the
// image alignment.
@Composable
private fun PersonalizationCardItem(
    backgroundColor: Color?, backgroundIconColor: Color?, banner: Banner, showImage: Boolean, modifier: Modifier, onClick: () -> Unit
) {
    // A missing text becomes an empty description, and a highlight part is kept only if it occurs
    // in it.
    val description = banner.text?.description ?: ""

    // Rebuilt on every recomposition, with bigger parts before bold ones. For the description
    // "Save 10% today" with bigger ["Save"] and bold ["10%", "week"], the list holds Save
    // (caption100) then 10% (bodyHighLight), and "week" is dropped.
    val listTextStyle = mutableListOf<TextPart>()

    // contains is case-sensitive, so a part that differs in case from the description is skipped.
    banner.text?.bigger?.forEach { textBolder ->
        TextPart(
            style = AnnecyDesignSystem.theme.caption100,
            part = textBolder
        ).let {
            if(description.contains(textBolder)) listTextStyle.add(
                it
            )
        }
    }

    // Bold parts also force the text colour to neutralDarkPure.
    banner.text?.bold?.forEach { textBolder ->
        TextPart(
            style = AnnecyDesignSystem.theme.bodyHighLight.copy(
                color = annecyColors.neutralDarkPure
            ),
            part = textBolder
        ).let {
            if(description.contains(textBolder)) listTextStyle.add(
                it
            )
        }
    }

    // A null card colour falls back to the first entry of backgroundColorList.
    AnnecyCardBase(
        backgroundColor = backgroundColor ?: backgroundColorList[0],
        content = {

            when {
                // Compared ignoring case. A null image or align never matches. Because this branch
                // is tested first, the fill layout is used even when showImage is false.
                banner.image?.align.equals("Preenchido", true) -> {
                    BannerOnlyImage(
                        banner = banner, onClick = onClick
                    )
                }

                // Side images need both an image and a font scale of at most 1. An align value
                // that matches neither side draws nothing inside the card.
                banner.image != null && showImage -> {

                    when {
                        banner.image?.align.equals("Esquerda", true) -> {
                            // A null icon colour also falls back to the first card colour.
                            BannerImageLeft(
                                banner = banner,
                                backgroundIconColor = backgroundIconColor ?: backgroundColorList[0],
                                textParts = listTextStyle,
                                fullText = description,
                                onClick = onClick
                            )
                        }

                        banner.image?.align.equals("Direita", true) -> {
                            BannerImageRight(
                                banner = banner,
                                backgroundIconColor = backgroundIconColor ?: backgroundColorList[0],
                                textParts = listTextStyle,
                                fullText = description,
                                onClick = onClick
                            )
                        }
                    }
                }
                else -> {
                    // Reached when there is no image, or when a large font scale turned side
                    // images off.
                    BannerNoImage(
                        banner = banner,
                        textParts = listTextStyle,
                        fullText = description,
                        onClick = onClick
                    )
                }
            }

        },
        modifier = modifier,
    )
}

/**
 * Shows only the remote image, filling the card and clickable as a whole; the Column's neutral
 * background is visible wherever the image does not cover it.
 */
@Composable
fun BannerOnlyImage(
    banner: Banner,
    onClick: () -> Unit,
) {
    // Remembered so the flag survives recomposition; once onError sets it, the placeholder keeps
    // ContentScale.None.
    var hasError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(annecyColors.neutralLight03),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is the one layout that gives its image a content description, taken from the
        // banner's accessibility text; the side layouts pass null.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner.image?.url)
                .crossfade(true)
                .build(),
            contentDescription = banner.image?.accessibility,
            modifier = Modifier.fillMaxSize()
                .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
                .clickable(onClick = { onClick() }),
            error = painterResource(id = R.drawable.placeholder),
            onError = {
                hasError = true
            },
            // The error placeholder is shown unscaled; a loaded banner is cropped to fill
            contentScale = if (hasError) ContentScale.None else ContentScale.Crop
        )
    }
}

// Banner without an image: its text on top, a chevron action button below; for TalkBack
// the whole banner is announced as one button.
@Composable
fun BannerNoImage(
    banner: Banner,
    textParts: List<TextPart>,
    fullText: String,
    onClick: () -> Unit
) {
    // The semantics block gives screen readers one description: the description, a comma, then the
    // button text. A missing button text leaves the text ending in ", ".
    Column(
        modifier = Modifier
            .clearAndSetSemanticsForTalkBack {
                contentDescription = "$fullText, ${banner.buttonText?.text.orEmpty()}"
                role = Role.Button
                // Returning true reports the accessibility click as handled.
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
        // Weights 2 and 1 split the column height, giving the text two thirds and the button row
        // one third; the ellipsis cuts long text to fit that space.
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
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The button runs the same onClick as the column, so both lead to one action.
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

/**
 * Puts the image on the left at 30% of the row width, with the text and button in the rest; the
 * whole layout is swapped for BannerNoImage once loading fails.
 */
@Composable
fun BannerImageLeft(
    banner: Banner,
    backgroundIconColor: Color,
    textParts: List<TextPart>,
    fullText: String,
    onClick: () -> Unit
) {
    // Starts true and is remembered, so after one failed load this composable stays on the
    // text-only layout.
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
            // Passed as the error painter, while onError hides this whole layout at the same time.
            val placeholder = painterResource(R.drawable.placeholder)

            // Only the start corners are rounded because the image sits at the card's left edge,
            // and the icon colour is drawn behind the cropped image.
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
            // Takes the remaining width, with the same semantics, padding and click handling as
            // BannerNoImage.
            Column(
                Modifier
                    .clearAndSetSemanticsForTalkBack {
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
                            parts = textParts, text = fullText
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
    // Same failure switch as BannerImageLeft, with the branches in the opposite order.
    var hasBannerImageVisible by remember { mutableStateOf(true) }

    if (hasBannerImageVisible) {
        Row(modifier = Modifier) {
            // The text column claims 70% of the width first, so the image's fillMaxWidth that
            // follows gets the remaining 30%; changing the child order would change this split.
            Column(
                modifier = Modifier
                    .clearAndSetSemanticsForTalkBack {
                        contentDescription = fullText + ", " + (banner.buttonText?.text ?: "")
                        role = Role.Button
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
                    AnnecyButton(
                        modifier = Modifier,
                        text = banner.buttonText?.text ?: "",
                        type = ButtonType.TERTIARY,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = annecyColors.neutralDarkPure),
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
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

            // Unlike the left layout, this painter is passed as placeholder and shows while
            // loading; a failure flips the flag instead of showing an error painter.
            val errorPainter = painterResource(id = R.drawable.placeholder)

            // Only the end corners are rounded, matching the image's place at the card's right
            // edge.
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
        BannerNoImage(banner, textParts, fullText) { onClick() }
    }
}

/**
 * Returns state.value unchanged; the arithmetic only moves the counters. Each bitwise step is a
 * plain sum, so guardCounter ends at (altStepCounter + 69) % 128, then altStepCounter becomes
 * (guardCounter + 69) % 128.
 */
private fun readFlag(state: MutableState<Boolean>): Boolean {
    val i = 2 % 2
    val i1 = altStepCounter
    // (a xor 12) + ((a and 12) shl 1) equals a + 12, so this is altStepCounter + 11.
    val i2 = (i1 xor 12) + ((i1 and 12) shl 1) - 1
    guardCounter = i2 % 128
    val i3 = i2 % 2
    val value = state.value
    val i4 = altStepCounter
    val i5 = i4 and 69
    // (a and 69) minus the inverse of (a or 69), minus 1, adds up to a + 69.
    val i6 = i5 - ((i4 xor 69) or i5).inv() - 1
    guardCounter = i6 % 128
    val i7 = i6 % 2
    val booleanValue = value
    val i8 = guardCounter
    val i9 = i8 and 69
    val i10 = ((i8 xor 69) or i9) shl 1
    val i11 = -((i8 or 69) and i9.inv())
    // This is i10 + i11, that is 2 * (g or 69) - (g xor 69) = g + 69.
    val i12 = ((i10 or i11) shl 1) - (i11 xor i10)
    altStepCounter = i12 % 128
    val i13 = i12 % 2
    return booleanValue
}

/**
 * Stores z, setting altStepCounter to (guardCounter + 109) % 128 and, when it returns normally,
 * guardCounter to (altStepCounter + 55) % 128.
 */
private fun writeFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = (i1 xor 109) + ((i1 and 109) shl 1)
    altStepCounter = i2 % 128
    // The sum is odd exactly when guardCounter was even on entry, since 109 is odd; z is then
    // still stored before the NullPointerException. From 1, the normal path adds 164, which is 36
    // modulo 128, so guardCounter goes from 1 to 37 and stays odd.
    if (i2 % 2 != 0) {
        state.value = z
        throw NullPointerException()
    }
    state.value = z
    val i3 = altStepCounter
    // -2 minus the inverse of (a and 56) + (a or 56) equals a + 56 - 1 = a + 55.
    val i4 = -2 - ((i3 and 56) + (i3 or 56)).inv()
    guardCounter = i4 % 128
    val i5 = i4 % 2
}

/**
 * Stores z with no throwing path; guardCounter becomes (altStepCounter + 97) % 128, then
 * altStepCounter becomes (guardCounter + 59) % 128. Because guardCounter is taken from
 * altStepCounter, an odd altStepCounter leaves it even, which the checks in writeFlag, resetFlag
 * and toColor test.
 */
private fun updateFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = altStepCounter
    val i2 = ((i1 or 97) shl 1) - (i1 xor 97)
    guardCounter = i2 % 128
    val i3 = i2 % 2
    state.value = z
    val i4 = guardCounter
    val i5 = (i4 xor 59) + ((i4 and 59) shl 1)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
}

/**
 * Sets altStepCounter to (guardCounter + 99) % 128 and stores z; guardCounter itself is never
 * changed here.
 */
private fun resetFlag(state: MutableState<Boolean>, z: Boolean) {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = i1 xor 99
    val i3 = ((i1 and 99) or i2) shl 1
    val i4 = -i2
    // i3 + i4 in bitwise form: 2 * (g or 99) - (g xor 99) = g + 99.
    val i5 = (i3 xor i4) + ((i3 and i4) shl 1)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
    state.value = z
    // The value is odd exactly when guardCounter is even, and then the division by zero raises
    // ArithmeticException after z has been stored; otherwise altStepCounter ends at (guardCounter
    // + 91) % 128.
    if (i6 != 0) {
        val i7 = 54 / 0
    }
    val i7 = guardCounter
    val i8 = ((i7 or 91) shl 1) - (i7 xor 91)
    altStepCounter = i8 % 128
    val i9 = i8 % 2
}

/**
 * Parses with android.graphics.Color.parseColor, adding a leading '#' when the string has none.
 * GREEN_BACKGROUND passes unchanged, and the same digits without '#' get one prepended. An
 * unparseable string makes parseColor throw IllegalArgumentException.
 */
fun String.toColor(): Color {
    val i = 2 % 2
    val i1 = guardCounter
    val i2 = i1 and 45
    val i3 = (i1 or 45) and i2.inv()
    val i4 = i2 shl 1
    val i5 = ((i3 or i4) shl 1) - (i3 xor i4)
    altStepCounter = i5 % 128
    val i6 = i5 % 2
    val i7 = guardCounter
    val i8 = ((i7 xor 83) or (i7 and 83)) shl 1
    val i9 = -((i7.inv() and 83) or (i7 and 83.inv()))
    val i10 = ((i8 or i9) shl 1) - (i9 xor i8)
    altStepCounter = i10 % 128
    val color: Color
    // contains looks anywhere in the string, so a '#' in any position sends the text to parseColor
    // unchanged.
    if (contains("#")) {
        color = Color(android.graphics.Color.parseColor(this))
        val i11 = guardCounter
        val i12 = i11 and 91
        val i13 = -(-((i11 xor 91) or i12))
        val i14 = (i12 and i13) + (i13 or i12)
        // Bitwise form of guardCounter + 91, giving the '#' path's final altStepCounter.
        altStepCounter = i14 % 128
        val i15 = i14 % 2
    } else {
        val i11 = guardCounter
        // Reduces to guardCounter + 17; the value is replaced after parsing by guardCounter + 7.
        val i12 = ((i11 and 17.inv()) or (i11.inv() and 17)) - (-(-((i11 and 17) shl 1))).inv() - 1
        altStepCounter = i12 % 128
        val i13 = i12 % 2
        color = Color(android.graphics.Color.parseColor("#" + this))
        val i14 = guardCounter
        val i15 = (i14 and 7) + (i14 or 7)
        altStepCounter = i15 % 128
        val i16 = i15 % 2
    }
    val i11 = altStepCounter
    val i12 = i11 and 47
    val i13 = -(-(i11 or 47))
    val i14 = (i12 xor i13) + ((i13 and i12) shl 1)
    guardCounter = i14 % 128
    // The sum is even when altStepCounter is odd. On both paths that happens exactly when
    // guardCounter was even on entry, because 91 and 7 are odd, and the call then throws
    // NullPointerException with guardCounter already advanced. From 1, the '#' path adds 10 per
    // call (1, 11, 21, …) and the other path adds 54, so both keep guardCounter odd.
    if (i14 % 2 == 0) {
        throw NullPointerException()
    }
    return color
}
