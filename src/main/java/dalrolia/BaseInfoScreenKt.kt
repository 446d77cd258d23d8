/*
 * Builds a full-page modal information screen from optional pieces. BaseInfoScreen passes its
 * button, close and scroll settings straight to AnnecyModalFullPage and fills the modal's content
 * slot itself. The content is drawn in a fixed order: illustration, title, top body, bottom body,
 * and each piece appears only when its argument is non-null. The private helpers Title, TopBody
 * and BottomBody each put a spacer above centered, full-width text that carries a test tag. Bold
 * spans are passed as FormattedArea entries styled with the theme's bodyHighLight.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The bold strings are used only alongside their body text, so topBodyBold1 and topBodyBold2 have
 * no effect when topBody is null. bottomBodyBold has no effect when bottomBody is null or when
 * formattedAreaList is given.
 */
@Composable
fun BaseInfoScreen(
    illustrationContent: (@Composable () -> Unit)? = null,
    title: String? = null,
    topBody: String? = null,
    topBodyBold1: String = "",
    topBodyBold2: String = "",
    bottomBody: String? = null,
    bottomBodyBold: String = "",
    primaryButton: String = "",
    secondaryButton: String = "",
    onClickPrimaryButton: (() -> Unit)? = null,
    onClickSecondaryButton: (() -> Unit)? = null,
    isScrollable: Boolean = true,
    isCancelable: Boolean = false,
    onClickCloseButton: (() -> Unit)? = null,
    hasFooterShadow: Boolean = false,
    formattedAreaList: List<FormattedArea>? = null
) {
    // The Surface fills all available space, and the modal is laid out inside it.
    Surface(Modifier.fillMaxSize()) {
        AnnecyModalFullPage(
            content = {
                illustrationContent?.invoke()
                title?.let { Title(it) }
                topBody?.let { TopBody(it, topBodyBold1, topBodyBold2) }
                bottomBody?.let { BottomBody(it, bottomBodyBold, formattedAreaList) }
            },
            isScrollable = isScrollable,
            isCancelable = isCancelable,
            onClickCloseButton = onClickCloseButton,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            hasFooterShadow = hasFooterShadow,
            onClickPrimaryButton = onClickPrimaryButton,
            onClickSecondaryButton = onClickSecondaryButton
        )
    }
}

/**
 * Uses the LG heading type with the "TITLE" test tag, so UI tests can find it; the text is
 * centered.
 */
@Composable
private fun Title(title: String) {
    Spacer(Modifier.height(AnnecyDimens.spacingXXXS))

    AnnecyHeading(
        title, HeadingType.LG,
        Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .testTag("TITLE"),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun TopBody(
    description: String,
    topBodyBold1: String,
    topBodyBold2: String
) {
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
    // Both bold strings are always sent as highlighted areas, even when left at their empty
    // defaults.
    val formattedAreaList = listOf(
        FormattedArea(
            text = topBodyBold1,
            textStyle = AnnecyDesignSystem.theme.bodyHighLight
        ),
        FormattedArea(
            text = topBodyBold2,
            textStyle = AnnecyDesignSystem.theme.bodyHighLight
        )
    )
    // Unlike the title and bottom body, this text sets its own accessibility description: the
    // description with removeNewLines applied.
    AnnecyFormattedText(
        text = description,
        modifier =
        Modifier
            .semanticsForTalkBack { contentDescription = description.removeNewLines() }
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .testTag("TOP_BODY"),
        formattedAreas = formattedAreaList,
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BottomBody(
    description: String,
    bottomBodyBold: String,
    formattedAreaList: List<FormattedArea>?,
) {
    Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
    // This uses neutralDark03, while the top body uses neutralDark02, so the two bodies differ in
    // color.
    AnnecyFormattedText(
        text = description,
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .testTag("BOTTOM_BODY"),
        // Without a custom list, only the bold part of the bottom body is highlighted
        formattedAreas = formattedAreaList ?: listOf(
            FormattedArea(
                text = bottomBodyBold,
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        ),
        color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign = TextAlign.Center
    )
}
