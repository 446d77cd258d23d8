/*
 * Builds a full-screen information layout in Jetpack Compose. A surface filled with one background
 * colour holds a top-aligned, horizontally centred column. The column stacks an optional
 * illustration, a heading and two formatted body texts. BaseInfoContent shows each part only when
 * its argument is non-null, and passes each present string to a private helper. Each helper adds
 * its own leading spacer, vertical padding, full width and test tag. A null formatted-area list
 * reaches the helpers as an empty list.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun BaseInfoContent(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AnnecyDesignSystem.theme.colors.neutralLightPure,
    illustrationContent: @Composable (() -> Unit)? = null,
    title: String? = null,
    topBody: String? = null,
    topBodyAlign: TextAlign = TextAlign.Start,
    topFormattedAreaList: List<FormattedArea>? = null,
    bottomBody: String? = null,
    bottomBodyAlign: TextAlign = TextAlign.Start,
    bottomFormattedAreaList: List<FormattedArea>? = null
) {
    // The same background colour is set on both the surface and the column, so the column shows it
    // too.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        Column(
            modifier = Modifier.background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Padding on an empty Spacer gives it a size of twice spacingXXXS in each direction.
            Spacer(modifier = Modifier.padding(AnnecyDimens.spacingXXXS))

            // Illustration
            illustrationContent?.invoke()

            // Title
            title?.let { Title(it) }

            // Body Text
            topBody?.let { TopBody(it, topFormattedAreaList.orEmpty(), topBodyAlign) }

            // Both bodies depend only on their own strings. If topBody is null, the top formatted
            // areas and alignment are ignored, and the bottom body still appears.
            bottomBody?.let { BottomBody(it, bottomFormattedAreaList.orEmpty(), bottomBodyAlign) }
        }
    }
}

/**
 * The title is always centred with a large heading type, whatever alignment the bodies use.
 */
@Composable
private fun Title(title: String) {
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
    AnnecyHeading(
        text = title,
        type = HeadingType.LG,
        modifier = Modifier
            .padding(vertical = AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .testTag(tag = "TITLE"),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun TopBody(description: String, formattedAreaList: List<FormattedArea>, textAlign: TextAlign = TextAlign.Start) {
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
    val modifier = Modifier
        .padding(vertical = AnnecyDimens.spacingXXXS)
        .fillMaxWidth()
        .testTag(tag = "TOP_BODY")
    AnnecyFormattedText(
        text = description,
        modifier = modifier,
        formattedAreas = formattedAreaList,
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = textAlign
    )
}

/**
 * Differs from TopBody only in its test tag and its darker text colour, neutralDark03.
 */
@Composable
private fun BottomBody(description: String, formattedAreaList: List<FormattedArea>, textAlign: TextAlign = TextAlign.Justify) {
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
    val modifier = Modifier
        .padding(vertical = AnnecyDimens.spacingXXXS)
        .fillMaxWidth()
        .testTag(tag = "BOTTOM_BODY")
    AnnecyFormattedText(
        text = description,
        modifier = modifier,
        formattedAreas = formattedAreaList,
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = textAlign
    )
}
