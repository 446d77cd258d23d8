/*
 * Draws the blocked-password screen inside a ConstraintLayout scope as four stacked children: an
 * illustration, a heading, a body text with one bold span and a footer card. Each child is bound
 * to one of the four references passed in. Each middle child links its top to the bottom of the
 * child above and its bottom to the top of the child below, and the card is pinned only to the
 * parent's sides and bottom. invoke reads the scope's helpers hash, resets the scope and
 * constrains every child, then compares the hash again and calls onHelpersChanged if it differs.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dalrolia.R

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The four references must come from the same `$scope`, because each constrainAs block links to
 * the other references by name. onBtnClick and `$dirty` are used only by the footer card's
 * content.
 */
class BlockedPasswordScreenConstraintLayoutLambda(
    private val `$scope`: ConstraintLayoutScope,
    private val `$changed`: Int,
    private val onHelpersChanged: () -> Unit,
    private val illustrationRef: ConstrainedLayoutReference,
    private val headingRef: ConstrainedLayoutReference,
    private val bodyRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference,
    private val onBtnClick: () -> Unit,
    private val `$dirty`: Int
) {
    /**
     * Must run during composition as the content of the layout that owns `$scope`, since it emits
     * composables and modifies that scope.
     */
    @Composable
    operator fun invoke() {
        // Read before reset so that the later comparison measures what this pass changed against
        // the previous state.
        val helpersHashCode = `$scope`.helpersHashCode
        // Clears the scope's helper state, so helpers from an earlier composition are not counted
        // again when this pass adds its own.
        `$scope`.reset()
        
        // Illustration
        Box(modifier = Modifier.let { modifier -> `$scope`.run { modifier.constrainAs(illustrationRef) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end); bottom.linkTo(headingRef.top) } } }.testTag("BLOCKED_PASSWORD_ILLUSTRATION"), contentAlignment = Alignment.TopStart) {
            // The painter comes from the design system's current brand, so the picture follows
            // whichever brand AnnecyDesignSystem is set up with.
            AnnecyBaseIllustration(painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.password), sceneType = SceneType.DOTED, feedbackType = FeedbackType.NEGATIVE)
        }
        
        // Heading
        Box(modifier = Modifier.let { modifier -> `$scope`.run { modifier.constrainAs(headingRef) { top.linkTo(illustrationRef.bottom); start.linkTo(parent.start); end.linkTo(parent.end); bottom.linkTo(bodyRef.top) } } }, contentAlignment = Alignment.TopStart) {
            // Resolved during composition, so a configuration change recomposes this child with
            // the new text.
            val headingText = stringResource(id = R.string.blocked_password_heading)
            AnnecyHeading(text = headingText, type = HeadingType.LG, modifier = Modifier.wrapContentWidth().padding(horizontal = AnnecyDimens.spacingXXXS).testTag("BLOCKED_PASSWORD_HEADING"), color = annecyColors.neutralDark03, textAlign = TextAlign.Center)
        }
        
        // Body
        Box(modifier = Modifier.let { modifier -> `$scope`.run { modifier.constrainAs(bodyRef) { top.linkTo(headingRef.bottom); start.linkTo(parent.start); end.linkTo(parent.end); bottom.linkTo(footerRef.top) } } }, contentAlignment = Alignment.TopStart) {
            val bodyText = stringResource(id = R.string.blocked_password_body)
            // Only the base style sets a colour and a font family, so the bold span takes no
            // colour or family of its own from boldStyle.
            val bodyStyle = TextStyle(color = AnnecyDesignSystem.theme.colors.neutralDark02, fontSize = AnnecyDimens.fontSizeXS, fontWeight = AnnecyDimens.fontWeightRegular, fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily, lineHeight = AnnecyDimens.lineHeightDistant)
            val boldTextValue = stringResource(id = R.string.blocked_password_body_bold)
            // Same size and line height as the body, so the bold span differs only in weight and
            // the spacing between lines stays the same.
            val boldStyle = TextStyle(fontSize = AnnecyDimens.fontSizeXS, fontWeight = AnnecyDimens.fontWeightSemiBold, lineHeight = AnnecyDimens.lineHeightDistant)
            // The bold string and its style are given as the only entry in formattedAreas.
            val formattedArea = FormattedArea(text = boldTextValue, textStyle = boldStyle)
            AnnecyFormattedText(text = bodyText, formattedAreas = listOf(formattedArea), style = bodyStyle, textAlign = TextAlign.Center, modifier = Modifier.wrapContentWidth().padding(horizontal = AnnecyDimens.spacingXXXS).testTag("BLOCKED_PASSWORD_BODY"))
        }
        
        // Footer Card
        Card(modifier = Modifier.let { modifier -> `$scope`.run { modifier.constrainAs(footerRef) { start.linkTo(parent.start); end.linkTo(parent.end); bottom.linkTo(parent.bottom) } } }, elevation = AnnecyDimens.borderWidthHairline, contentColor = annecyColors.neutralDark03) { cardContent(onBtnClick, `$dirty`) }
        
        // Helpers added during this pass change the hash; the layout must then be re-measured
        if (`$scope`.helpersHashCode != helpersHashCode) {
            // Only signals the caller. What happens next, such as another measure pass, is left to
            // whoever supplied the callback.
            onHelpersChanged()
        }
    }
}
