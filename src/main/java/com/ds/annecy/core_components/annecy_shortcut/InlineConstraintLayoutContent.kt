/*
 * Builds the children of the shortcut's ConstraintLayout: a fixed-size clickable Card container, a
 * notification oval or badge when the type calls for one, and a caption text. Each constraint,
 * semantics, draw and click lambda is stored in the composer's slot table and rebuilt only when
 * its keys change, so these calls must run in the same order on every composition. Refs are
 * recreated after scope.reset(), and the helper hash read before that reset is compared at the
 * end.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Compose-callable function object taking (Composer, changed flags) that holds the values the
 * layout content is built from.
 */
public class InlineConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isLoading: Boolean,
    private val isOnColor: Boolean,
    private val backgroundColor: Color,
    private val type: ShortcutInlineType,
    private val isEnabled: Boolean,
    private val isHighContrast: Boolean,
    private val density: Density,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit,
    private val dirty1: Int,
    private val feedbackColor: Color,
    private val title: String,
    private val color: Color,
    private val icon: Painter
) : Function2<Composer, Int, Unit> {
  /**
   * Worked mask: changedFlags 0b0010 gives (0b0010 and 0b1011) xor 0b0010 = 0, so the body is
   * skipped when composer.skipping is true; 0b0011 gives 1 and forces the body to run.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changedFlags: Int) {
    // Skip recomposition when nothing changed and the composer allows skipping
    if ((changedFlags and 0b1011) xor 0b0010 != 0 || !composer.skipping) {
      // Captured before reset so the check at the end can detect helpers added or removed during
      // this pass.
      val helpersHashCode = scope.helpersHashCode
      scope.reset()
      // Refs are destructured by position, so the order badge, notification, container, text fixes
      // which ref each element uses.
      val refs = scope.createRefs()
      val badgeRef = refs.component1()
      val notificationRef = refs.component2()
      val containerRef = refs.component3()
      val textRef = refs.component4()
      val skeletonModifier = Modifier.annecySkeleton(isLoading, isOnColor)
      // Remembered constraint block keyed on textRef; Composer.Empty marks that nothing is stored
      // yet, so the block is created on the first pass and again whenever textRef changes.
      composer.startReplaceableGroup(1157296644)
      sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
      val textRefChanged = composer.changed(textRef)
      var containerConstraints = composer.rememberedValue()
      if (textRefChanged || containerConstraints === Composer.Empty) {
        containerConstraints = ConstrainTextRefLambda(textRef)
        composer.updateRememberedValue(containerConstraints)
      }
      composer.endReplaceableGroup()
      // The container is constrained against the text ref: its top is offset from the parent and
      // it is centered horizontally on the text's edges.
      val constrainedModifier = with(scope) {
        skeletonModifier.constrainAs(containerRef, containerConstraints as ConstrainScope.() -> Unit)
      }
      val semanticsKeys = arrayOf<Any?>(backgroundColor, type, isEnabled, isHighContrast)
      composer.startReplaceableGroup(-568225417)
      sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
      // Boolean or does not short-circuit, so composer.changed runs on every key each pass and the
      // slot reads stay aligned even after one key has already reported a change.
      var semanticsKeysChanged = false
      for (key in semanticsKeys) {
        semanticsKeysChanged = semanticsKeysChanged or composer.changed(key)
      }
      var containerSemantics = composer.rememberedValue()
      if (semanticsKeysChanged || containerSemantics === Composer.Empty) {
        containerSemantics = SemanticsContainerLambda(
            backgroundColor,
            type,
            isEnabled,
            isHighContrast
          )
        composer.updateRememberedValue(containerSemantics)
      }
      composer.endReplaceableGroup()
      // clearAndSetSemantics hides the Card's descendant semantics and exposes only the container
      // properties; the size is shortcutInlineSize on both axes.
      val sizedModifier = constrainedModifier
        .clearAndSetSemantics(containerSemantics as SemanticsPropertyReceiver.() -> Unit)
        .size(AnnecyShortcuts.shortcutInlineSize, AnnecyShortcuts.shortcutInlineSize)
      // The draw cache keys include density but not backgroundColor, while the semantics keys
      // above include backgroundColor but not density.
      val drawKeys = arrayOf<Any?>(type, isEnabled, isHighContrast, density)
      composer.startReplaceableGroup(-568225417)
      sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
      var drawKeysChanged = false
      for (key in drawKeys) {
        drawKeysChanged = drawKeysChanged or composer.changed(key)
      }
      var drawCache = composer.rememberedValue()
      if (drawKeysChanged || drawCache === Composer.Empty) {
        drawCache = DrawCacheLambda(
            type,
            isEnabled,
            isHighContrast,
            density
          )
        composer.updateRememberedValue(drawCache)
      }
      composer.endReplaceableGroup()
      val clippedModifier = sizedModifier
        .drawWithCache(drawCache as CacheDrawScope.() -> DrawResult)
        .clip(RoundedCornerShape(AnnecyShortcuts.borderRadius))
      // interactionSource drives the ripple on the clickable below and is also handed to
      // CreateBadgeNew.
      val indication: Indication = rememberRipple()
      composer.startReplaceableGroup(1157296644)
      sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
      val onClickChanged = composer.changed(onClick)
      var containerClick = composer.rememberedValue()
      if (onClickChanged || containerClick === Composer.Empty) {
        containerClick = ContainerClickLambda(onClick)
        composer.updateRememberedValue(containerClick)
      }
      composer.endReplaceableGroup()
      // clickable receives isEnabled, so a disabled shortcut ignores clicks; displayBounds is
      // applied last, after clickable.
      Card(
          modifier = clippedModifier.clickable(
              interactionSource = interactionSource,
              indication = indication,
              enabled = isEnabled,
              onClick = containerClick as () -> Unit
            ).displayBounds(),
          backgroundColor = backgroundColor,
          content = composableLambda(composer, 1001145073, true, CardContentLambda(color, icon))
              as @Composable () -> Unit
        )
      // Each conditional child has its own replaceable group, so slot positions stay consistent
      // whether or not the branch runs.
      composer.startReplaceableGroup(-1103918204)
      // The notification oval appears only for the NOTIFICATION type and is hidden while loading;
      // its constraints are keyed on containerRef.
      if (type == ShortcutInlineType.NOTIFICATION && !isLoading) {
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val containerRefChanged = composer.changed(containerRef)
        var notificationConstraints = composer.rememberedValue()
        if (containerRefChanged || notificationConstraints === Composer.Empty) {
          notificationConstraints = ConstrainNotificationLambda(containerRef)
          composer.updateRememberedValue(notificationConstraints)
        }
        composer.endReplaceableGroup()
        AnnecyShortcuts.CreateNotificationFeedback(
          with(scope) {
            Modifier.constrainAs(notificationRef, notificationConstraints as ConstrainScope.() -> Unit)
          },
          feedbackColor
        )
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(-1103917808)
      // BADGE or DASHEDWITHBADGE shows the badge unless loading; NOTIFICATION is not in this list,
      // so the oval and badge never both appear.
      if (listOf(ShortcutInlineType.BADGE, ShortcutInlineType.DASHEDWITHBADGE).contains(type) && !isLoading) {
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val containerRefChanged = composer.changed(containerRef)
        var badgeConstraints = composer.rememberedValue()
        if (containerRefChanged || badgeConstraints === Composer.Empty) {
          badgeConstraints = ConstrainBadgeLambda(containerRef)
          composer.updateRememberedValue(badgeConstraints)
        }
        composer.endReplaceableGroup()
        AnnecyShortcuts.CreateBadgeNew(
          with(scope) {
            Modifier.constrainAs(badgeRef, badgeConstraints as ConstrainScope.() -> Unit)
          },
          interactionSource,
          feedbackColor
        )
      }
      composer.endReplaceableGroup()
      // While loading, the placeholder string replaces title, so the skeleton covers fixed text
      // rather than the real title.
      val text = if (isLoading) "TEXT" else title
      val textColor = annecyColors.neutralDark02
      val textStyle = AnnecyDesignSystem.theme.caption100
      val textAlign = TextAlign.Center
      composer.startReplaceableGroup(1157296644)
      sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
      val containerRefChanged = composer.changed(containerRef)
      var textConstraints = composer.rememberedValue()
      if (containerRefChanged || textConstraints === Composer.Empty) {
        textConstraints = ConstrainTextLambda(containerRef)
        composer.updateRememberedValue(textConstraints)
      }
      composer.endReplaceableGroup()
      // Order matters: constraints first, then semantics replaced by TextSemanticsLambda, then
      // annecySkeleton with the same loading flags as the container.
      val textModifier = with(scope) {
        Modifier.constrainAs(textRef, textConstraints as ConstrainScope.() -> Unit)
      }.clearAndSetSemantics(TextSemanticsLambda).annecySkeleton(isLoading, isOnColor)
      Text(
          text,
          textModifier,
          color = textColor,
          textAlign = textAlign,
          style = textStyle
        )
      // Notify the layout when constraint helpers were added or removed
      if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
      }
    } else {
      // Nothing changed and skipping is allowed, so the previous composition's output is kept.
      composer.skipToGroupEnd()
    }
  }
}
