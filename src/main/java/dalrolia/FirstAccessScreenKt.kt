/*
 * Builds the first-access screen in Compose, optionally playing a full-screen Lottie splash and
 * revealing the screen content once that splash passes 20% progress, or at once when no splash is
 * requested. A ConstraintLayout stacks the content upward from the bottom edge: the talk-to-us
 * button, then the secondary button, then the primary button and credit-card image, then the body
 * text, with the gradient background filling everything above the primary button. Draw order comes
 * from zIndex: the splash at 10 covers everything, most content sits at 2, and the secondary
 * button sits at 1. Each click callback is nullable, and a null callback makes its button do
 * nothing.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * These are zIndex values, and a higher value draws on top. Only the secondary button uses ONE, so
 * elements at TWO draw over it where they overlap.
 */
private const val DRAW_ORDER_ONE: Float = 1f
private const val DRAW_ORDER_TWO: Float = 2f

/**
 * Shows only the content when showAnimation is false. When it is true, the content appears under
 * the splash partway through and the splash is removed when it finishes.
 */
@Composable
fun FirstAccessScreen(
    showAnimation: Boolean = false,
    onClickPhoneButton: (() -> Unit)? = null,
    onClickPrimaryButton: (() -> Unit)? = null,
    onClickSecondaryButton: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Transparent)

    ConstraintLayout(modifier) {
        // Each of the seven references is bound once through constrainAs. Links such as
        // primaryButton.top work even though that button is composed later in the block.
        val (background, creditCard, secondaryButton, primaryButton, text, talkUsButton, splash) = createRefs()

        // The composition loads from a raw resource and is null until loading finishes. Progress
        // cannot advance while it is null, so neither the content nor the end of the splash is
        // reached before then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.splash_animation)
        )

        // With the default single iteration, progress runs from 0 to 1 and then stays at 1. This
        // state is created even when showAnimation is false.
        val lottieState = animateLottieCompositionAsState(
            composition = composition,
            restartOnPlay = false
        )

        // With showAnimation true, the splash stays while progress is below 1. At progress 0.5,
        // the splash and the content are both composed, and the splash's zIndex of 10 keeps it on
        // top. At 1 it leaves the composition.
        if (showAnimation && lottieState.progress < 1f) {
            StartSplashAnimation(
                modifier = Modifier
                    .constrainAs(splash) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(10f),
                lottieComposition = composition
            )
        }

        // The screen content is shown once the splash has advanced past 20% or when no splash is requested
        if (lottieState.progress > 0.2f || !showAnimation) {
            // The background has no zIndex, so it draws beneath the other content. FillBounds
            // stretches it to the constrained area from the top of the screen to the primary
            // button's top, ignoring the image's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_bg_gradient),
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .constrainAs(background) {
                        top.linkTo(parent.top)
                        bottom.linkTo(primaryButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .testTag(tag = "background"),
                contentDescription = null
            )

            // Only the bottom is constrained, so the height comes from FillWidth scaling. The
            // image ends at the secondary button's top, which is the same edge the primary button
            // rests on.
            Image(
                painter = painterResource(id = R.drawable.ic_bg_credit_card),
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .constrainAs(creditCard) {
                        bottom.linkTo(secondaryButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(DRAW_ORDER_TWO),
                contentDescription = null
            )

            val descriptionText = context.getString(R.string.first_access_text_body)
            val highlightText = context.getString(R.string.first_access_text_body_highlight)
            // The semantics block does not merge descendants. It sets the accessibility
            // description to the plain body string, which is read again from resources.
            val modifierText = Modifier
                .constrainAs(text) {
                    bottom.linkTo(primaryButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(DRAW_ORDER_TWO)
                .semantics(false) {
                    contentDescription = context.getString(R.string.first_access_text_body)
                }

            TextBody(
                description = descriptionText,
                textHighlight = highlightText,
                modifier = modifierText
            )

            // The test tag becomes "button_1" here and "button_2" for the secondary button.
            CustomButton(
                buttonType = ButtonType.PRIMARY,
                onClick = onClickPrimaryButton,
                text = context.getString(R.string.first_access_btn_primary),
                tagTextNumber = "1",
                modifier = Modifier
                    .constrainAs(primaryButton) {
                        bottom.linkTo(secondaryButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(DRAW_ORDER_TWO)
            )

            CustomButton(
                buttonType = ButtonType.SECONDARY,
                onClick = onClickSecondaryButton,
                text = context.getString(R.string.first_access_btn_secondary),
                tagTextNumber = "2",
                modifier = Modifier
                    .constrainAs(secondaryButton) {
                        bottom.linkTo(talkUsButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(DRAW_ORDER_ONE)
            )

            // This button skips CustomButton. It gets no full-width sizing or padding, and its
            // click lambda is rebuilt on every recomposition.
            AnnecyButton(
                text = context.getString(R.string.first_access_talk_to_us),
                onClick = { onClickPhoneButton?.invoke() },
                type = ButtonType.TERTIARY,
                modifier = Modifier
                    .constrainAs(talkUsButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(DRAW_ORDER_TWO)
                    .testTag(tag = "talk_to_us")
            )
        }
    }
}

@Composable
private fun StartSplashAnimation(
    modifier: Modifier,
    lottieComposition: LottieComposition?
) {
    // The Box fills the splash's constrained area, which spans the whole parent, and centers the
    // animation in it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // This overload plays the composition with its own progress. The parent's lottieState only
        // decides when this composable is removed.
        LottieAnimation(
            composition = lottieComposition,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * The base style is the theme's body text with size, weight, highlight font family and line height
 * overridden. The highlighted area reuses that style and changes only the color to the brand
 * highlight, while the rest of the text takes neutralDark03.
 */
@Composable
private fun TextBody(
    description: String,
    textHighlight: String,
    modifier: Modifier
) {
    val descriptionStyle = AnnecyDesignSystem.theme.bodyText.copy(
        fontSize = AnnecyDimens.fontSizeSM,
        fontWeight = AnnecyDimens.fontWeightSemiBold,
        fontFamily = AnnecyDesignSystem.theme.fontFamilyHighLight,
        lineHeight = AnnecyDimens.lineHeightTiny
    )

    val listSpanStyles = listOf(
        FormattedArea(
            text = textHighlight,
            textStyle = descriptionStyle.copy(
                color = AnnecyDesignSystem.theme.colors.brandHighlightPure
            )
        )
    )

    AnnecyFormattedText(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ).testTag(tag = "text"),
        text = description,
        formattedAreas = listSpanStyles,
        style = descriptionStyle,
        color = AnnecyDesignSystem.theme.colors.neutralDark03
    )
}

/**
 * Gives each button the same full width, side and bottom padding, and a "button_" test tag.
 * remember(onClick) keeps one click lambda across recompositions and builds a new one only when
 * onClick changes.
 */
@Composable
private fun CustomButton(
    buttonType: ButtonType,
    onClick: (() -> Unit)?,
    text: String,
    tagTextNumber: String,
    modifier: Modifier
) {
    AnnecyButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            )
            .testTag(tag = "button_$tagTextNumber"),
        text = text,
        type = buttonType,
        onClick = remember(onClick) {
            {
                // The safe call makes a click with a null callback do nothing.
                onClick?.invoke()
            }
        }
    )
}
