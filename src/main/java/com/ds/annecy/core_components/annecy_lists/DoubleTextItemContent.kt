/*
 * Draws a two-line list row inside a ConstraintLayout scope, as a composable lambda that takes a
 * Composer and change flags. While loading, it shows a single shimmer box. Otherwise it lays out
 * an optional left icon, a title, a subtitle and an optional right icon, and each one is placed by
 * its own constraint object from this package. A divider follows at the bottom in both states. On
 * every call that is not skipped, the scope is reset and its references are recreated, and
 * onHelpersChanged runs when the scope's helpers hash has changed by the end.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class DoubleTextItemContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val isLoading: Boolean,
    private val shimmerEffect: Modifier,
    private val marginDefault: Dp,
    private val leftIcon: Painter?,
    private val title: MutableState<String>,
    private val isEnable: Boolean,
    private val subtitle: MutableState<String>,
    private val rightIcon: Painter?,
    private val leftIconTint: Color?,
    private val dirty: Int,
    private val rightIconTint: Color?
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked change flags equal 2 and the composer allows skipping;
        // only in that case is the whole group skipped at the else branch.
        if (changed and 11 != 2 || !composer.skipping) {
            // The hash is captured before reset so it can be compared once every element is
            // constrained.
            val helpersHashCode = scope.helpersHashCode
            // Reset drops references and constraints from the previous pass, so createRefs hands
            // out a fresh set each time.
            scope.reset()
            // All six references are created on each pass, although the loading branch uses only
            // the shimmer and divider ones.
            val (leftIconRef, titleRef, subtitleRef, rightIconRef, shimmerRef, dividerRef) = scope.createRefs()
            if (isLoading) {
                // The loading and loaded branches each open a replaceable group with its own key,
                // so the composer keeps their contents apart when the state flips between
                // recompositions.
                composer.startReplaceableGroup(-1987954776)
                val modifier = Modifier
                    .height(32.dp)
                    .then(shimmerEffect)
                // Keeps the shimmer constraints while marginDefault is unchanged
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val marginChanged = composer.changed(marginDefault)
                var shimmerConstraints = composer.rememberedValue()
                // A new ShimmerConstraints is built on first composition, when rememberedValue is
                // Composer.Empty, or when marginDefault changed; otherwise the stored instance is
                // reused.
                if (marginChanged || shimmerConstraints === Composer.Empty) {
                    shimmerConstraints = ShimmerConstraints(marginDefault)
                    composer.updateRememberedValue(shimmerConstraints)
                }
                composer.endReplaceableGroup()
                val constrainElement = scope.constrainAs(
                    modifier = modifier,
                    ref = shimmerRef,
                    constrainBlock = shimmerConstraints as ShimmerConstraints
                )
                Box(constrainElement.displayBounds(), composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1987954137)
                // The optional left icon gets its own group, so adding or removing it does not
                // shift the title and subtitle that follow.
                composer.startReplaceableGroup(-1987954105)
                if (leftIcon != null) {
                    val constrainElement = scope.constrainAs(
                        modifier = Modifier.testTag("LEFT_ICON_TAG"),
                        ref = leftIconRef,
                        constrainBlock = LeftIconConstraints
                    )
                    // RowIcon's change flags come from shifting and masking dirty and OR-ing a
                    // fixed constant; the right icon uses a different shift and constant.
                    val iconFlags =
                        (dirty shr 18 and 896 or 196672 or (dirty shr 3 and 7168))
                    AnnecyCollections.RowIcon(
                        modifier = constrainElement.displayBounds(),
                        painter = leftIcon,
                        isEnable = isEnable,
                        tint = leftIconTint,
                        composer = composer,
                        changedFlags = iconFlags
                    )
                }
                composer.endReplaceableGroup()
                val modifier = Modifier
                // The title and subtitle constraints receive both icons and their refs, so they
                // can attach to an icon edge when the icon is present and to the parent when it is
                // absent.
                val titleConstraints = TitleConstraints(
                    leftIcon = leftIcon,
                    leftIconRef = leftIconRef,
                    rightIcon = rightIcon,
                    rightIconRef = rightIconRef
                )
                // Reading title.value here ties this content to that state, so a new title
                // recomposes the row; the color follows isEnable through textColor.
                AnnecyBody(
                    text = title.value,
                    modifier = scope.constrainAs(
                        modifier = modifier,
                        ref = titleRef,
                        constrainBlock = titleConstraints
                    ).displayBounds(),
                    color = AnnecyCollections.textColor(isEnable),
                    composer = composer,
                    changedFlags = 0
                )
                val modifierConstraints = Modifier
                val subtitleConstraints = SubtitleConstraints(
                    leftIcon = leftIcon,
                    leftIconRef = leftIconRef,
                    rightIcon = rightIcon,
                    rightIconRef = rightIconRef,
                    titleRef = titleRef
                )

                // The subtitle uses the caption100 style and a fixed neutralDark02 color that does
                // not depend on isEnable, unlike the title.
                AnnecyText(
                    text = subtitle.value,
                    modifier = scope.constrainAs(
                        modifier = modifierConstraints,
                        ref = subtitleRef,
                        constrainBlock = subtitleConstraints
                    ).displayBounds(),
                    style = AnnecyDesignSystem.theme.caption100,
                    color = annecyColors.neutralDark02,
                    composer = composer,
                    changedFlags = 0,
                )
                if (rightIcon != null) {
                    val constrainElement = scope.constrainAs(
                        modifier = Modifier.testTag("RIGHT_ICON_TAG"),
                        ref = rightIconRef,
                        constrainBlock = RightIconConstraints
                    )
                    // The right icon is given an explicit 24.dp size, while the left icon passes
                    // none.
                    val iconSize = 24.dp
                    val iconFlags =
                        (dirty shr 18 and 896 or 221248 or (dirty shr 9 and 7168))
                    AnnecyCollections.RowIcon(
                        modifier = constrainElement.displayBounds(),
                        painter = rightIcon,
                        isEnable = isEnable,
                        tint = rightIconTint,
                        iconSize = iconSize,
                        composer = composer,
                        changedFlags = iconFlags
                    )
                }
                composer.endReplaceableGroup()
            }
            // The divider sits after both branches, so it appears in the loading and loaded states
            // alike, and it also carries shimmerEffect.
            val modifiershimmerEffect = Modifier
                .then(shimmerEffect)
            val constraints = DividerConstraints
            Divider(
                modifier = scope.constrainAs(
                    modifier = modifiershimmerEffect,
                    ref = dividerRef,
                    constrainBlock = constraints
                ),
                color = annecyColors.neutralLight03,
                composer = composer,
                changedFlags = 0,
            )
            // The callback fires only when constraining this pass changed the scope's helpers hash
            // from the value captured before reset.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
