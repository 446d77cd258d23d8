/*
 * Collects Jetpack Compose Modifier extensions and small helpers for the design system: keyboard
 * activation with a time debounce, a focus border, a canvas-drawn shadow, a skeleton placeholder
 * with crossfade and shimmer, pointer blocking, drag and slide-to-dismiss detectors, semantics and
 * test-tag helpers, spacing shortcuts and a debug grid. The skeleton path runs from annecySkeleton
 * through placeholder, which animates alphas and hands drawing to drawPlaceholder inside
 * withLayer. The keyboard path sends key events through a file-level counter into
 * clickWithDebounce, which compares against a file-level timestamp. Those two top-level vars are
 * shared by every element that uses onKeyEnterOrSpaceClicked, not kept per element.
 */
package com.ds.annecy.core_components.utils

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Modifier.onKeyEnterOrSpaceClicked(
    debounceTime: Long = 600L,
    action: () -> Unit
): Modifier {
    // The handler returns true for Enter and Space, so those key events are consumed, and false
    // for any other key, so it passes on.
    return this.onKeyEvent {
        val keyCode = it.nativeKeyEvent.keyCode

        // 66 = Enter, 62 = Space
        if (!(keyCode == 66 || keyCode == 62)) {
            return@onKeyEvent false
        }
        // Counts every Enter or Space KeyEvent whatever its action, so a key-down followed by its
        // key-up brings the counter to 2, and the action is attempted on every second such event.
        counter++
        if (counter == 2) {
            // The counter resets whether or not the debounce lets the action run.
            clickWithDebounce(debounceTime, action)
            counter = 0
        }
        true
    }
}

/**
 * Runs the action only if at least debounceTime ms have passed since the last accepted run,
 * measured on the monotonic elapsedRealtime clock; e.g. with 600 ms, a last run at 1000 and now
 * 1400, 400 < 600 so the call is dropped.
 */
private fun clickWithDebounce(
    debounceTime: Long = 600L,
    action: () -> Unit
) {
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
    // The timestamp is updated only on accepted runs, so the window counts from the last action
    // that actually ran.
    lastClickTime = SystemClock.elapsedRealtime()
    action()
}

/**
 * Shared by every element using onKeyEnterOrSpaceClicked, so key events on one element move the
 * count for the others.
 */
private var counter: Int = 0

/**
 * Zero at start, so the first call passes the check unless elapsedRealtime is itself under
 * debounceTime.
 */
private var lastClickTime: Long = 0L

fun Modifier.annecyBorderFocus(
    focused: Boolean,
    shape: Shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
): Modifier = this.then(
    (if (focused) {
        // Draws a thick border in the theme's brandPrimary02 colour only while focused; unfocused,
        // the chain gets an empty Modifier and no change.
        Modifier.border(
            border = BorderStroke(
                width = AnnecyDimens.borderWidthThick,
                color = AnnecyDesignSystem.theme.colors.brandPrimary02
            ),
            shape = shape
        )
    } else Modifier))

fun Modifier.annecyCompatShadow(
    color: Color = Color.Black,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = AnnecyDimens.shadowLevel1,
    spread: Dp = 0.dp,
    enabled: Boolean = true
): Modifier {
    // When disabled the receiver comes back unchanged, so nothing is added to the draw phase.
    return if (!enabled) {
        this
    }
    else {
        // drawBehind paints before the element's own content, so the shadow sits under it.
        this.drawBehind {
            this.drawIntoCanvas {
                fun calcSpreadScale(spread: Float, originalDimension: Float): Float {
                    // Scale that grows a dimension by spread on each side, e.g. spread 8px on
                    // width 100px gives 1 + 16/100 = 1.16, i.e. 116px centred on the original.
                    return 1.0f + ((2.0f * spread) / originalDimension)
                }

                val spreadPixel = spread.toPx()
                val leftPixel = (0f)
                val topPixel = (0f)
                val rightPixel = (this.size.width)
                val bottomPixel = (this.size.height)
                val radiusPixel = borderRadius.toPx()

                val paint = Paint()
                // The paint's own colour is fully transparent, so the round rect itself is
                // invisible and only the shadow layer from setShadowLayer shows.
                val transparent = color.copy(alpha = 0f).toArgb()
                val colorShadow = color.copy(alpha = alpha).toArgb()

                paint.asFrameworkPaint().let {
                    it.color = transparent
                    it.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), colorShadow)
                }

                // Adjust for spread
                it.save()
                // Scaling happens about the centre between save and restore, so it affects only
                // this rect and not later drawing; zero or negative spread leaves the scale alone.
                if (spreadPixel > 0) {
                    val xScale = calcSpreadScale(spreadPixel, this.size.width)
                    val yScale = calcSpreadScale(spreadPixel, this.size.height)
                    it.scale(xScale, yScale, this.center.x, this.center.y)
                }

                it.drawRoundRect(
                    left = leftPixel,
                    top = topPixel,
                    right = rightPixel,
                    bottom = bottomPixel,
                    radiusX = radiusPixel,
                    radiusY = radiusPixel,
                    paint = paint
                )
                // Pairs with the save above; without it the spread scale would leak into the
                // canvas state for following draws.
                it.restore()
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.annecySkeleton(
    visible: Boolean = false,
    isOnColor: Boolean = false,
    customContentDescription: String = "Carregando",
    shape: Shape = RoundedCornerShape(8.dp)
): Modifier = composed {
    // Elements on a coloured background use the light neutral tones, others the dark tones, each
    // with its own fixed opacity from the constants at the end of the file.
    val colorLoading = if (isOnColor) {
        annecyColors.neutralLight02.copy(alpha = NEUTRAL_LIGHT_02_OPACITY)
    } else {
        annecyColors.neutralDark02.copy(alpha = NEUTRAL_DARK_02_OPACITY)
    }
    val colorHighLight = if (isOnColor) {
        annecyColors.neutralLight03.copy(alpha = NEUTRAL_LIGHT_03_OPACITY)
    } else {
        annecyColors.neutralDark03.copy(alpha = NEUTRAL_DARK_03_OPACITY)
    }
    // The test tag and 4dp vertical padding apply whether or not the skeleton is visible, so
    // layout size does not change when loading ends.
    var modifier = this.testTag("ANNECY_SKELETON_TAG")
        .padding(vertical = 4.dp)
        .placeholder(
            visible = visible,
            color = colorLoading,
            shape = shape,
            highlight = PlaceholderHighlight.verticalShimmer(colorHighLight),
        )

    // While loading, child semantics are replaced by one polite live-region node carrying the
    // description, so accessibility services announce the loading text instead of the hidden
    // content.
    if (visible) {
        modifier = modifier.then(
            Modifier.clearAndSetSemantics {
                liveRegion = LiveRegionMode.Polite
                contentDescription = customContentDescription
            }
        )
    }
    modifier
}

/**
 * Builds SkeletonShimmerImpl from the given colour, the library's default shimmer animation spec
 * and a 0.6 alpha by default.
 */
fun PlaceholderHighlight.Companion.verticalShimmer(
    color: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    alpha: Float = 0.6f,
): PlaceholderHighlight = SkeletonShimmerImpl(color, animationSpec, alpha)

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { tween(durationMillis = 800) },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { tween(durationMillis = 800) },
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Inspector data only appears in debug tooling and does not change drawing.
        name = "placeholder"
        value = visible
        properties["visible"] = visible
        properties["color"] = color
        properties["highlight"] = highlight
        properties["shape"] = shape
    },
) {
    // Ref holders keep the cached outline and the size and layout direction it was made for across
    // recompositions without triggering recomposition when they change.
    val outline: Ref<Outline?> = remember { Ref() }
    val lastUsedSize: Ref<Size?> = remember { Ref() }
    val lastDirection: Ref<LayoutDirection?> = remember { Ref() }
    val highlightProgress = remember { mutableStateOf(0F) }

    // The transition state is remembered once and only its target is updated, so a change of
    // visible starts an animation from the current value instead of jumping.
    val transitionState = remember { MutableTransitionState(visible) }
    transitionState.targetState = visible
    val transition = updateTransition(transitionState, label = "placeholder_crossfade")
    // Placeholder alpha goes toward 1 while visible and 0 when hidden; content alpha below goes
    // the opposite way, giving a crossfade over the two transition specs (800 ms tween by
    // default).
    val placeHolderAlpha by transition.animateFloat(
        transitionSpec = placeholderFadeTransitionSpec,
        label = "placeholder_fade"
    ) { placeholderVisible ->
        if (placeholderVisible) 1F else 0F
    }
    val contentAlpha by transition.animateFloat(
        transitionSpec = contentFadeTransitionSpec,
        label = "content_fade"
    ) { placeholderVisible ->
        if (placeholderVisible) 0F else 1F
    }

    val animationSpec = highlight?.animationSpec
    // The shimmer's infinite transition runs only while visible or while the placeholder is still
    // fading out (alpha at least 0.01), so no endless animation keeps running once it has gone.
    if (animationSpec != null && (visible || placeHolderAlpha >= 0.01f)) {
        val infiniteTransition = rememberInfiniteTransition()
        val highlightFraction by infiniteTransition.animateFloat(
            initialValue = 0F,
            targetValue = 1F,
            animationSpec = animationSpec,
        )
        // Copies the fraction into remembered state, letting the draw lambda read the latest
        // progress without the modifier being rebuilt.
        highlightProgress.value = highlightFraction
    }

    val paint = remember { Paint() }

    // The draw modifier is rebuilt only when colour, shape or highlight change; the animated
    // alphas and progress are state reads inside the lambda, so each frame picks them up during
    // drawing.
    remember(color, shape, highlight) {
        drawWithContent {
            // Content is drawn through its own layer so contentAlpha fades the whole group at once
            // rather than each child separately.
            if (contentAlpha > 0F) {
                paint.alpha = contentAlpha
                withLayer(paint) {
                    this@drawWithContent.drawContent()
                }
            }
            if (placeHolderAlpha > 0F) {
                paint.alpha = placeHolderAlpha
                withLayer(paint) {
                    // The returned outline is stored so the next frame can reuse it if size and
                    // direction stay the same.
                    outline.value = drawPlaceholder(
                        shape,
                        color,
                        highlight,
                        highlightProgress.value,
                        outline.value,
                        lastDirection.value,
                        lastUsedSize.value
                    )
                }
            }
            // Size and direction are recorded after drawing, so the next frame compares against
            // what this frame used.
            lastUsedSize.value = size
            lastDirection.value = layoutDirection
        }
    }
}

/**
 * Draws the placeholder shape with its highlight, reusing the last outline while size and
 * layout direction are unchanged. Returns the outline drawn, or null for a rectangle.
 */
internal fun DrawScope.drawPlaceholder(
    shape: Shape,
    color: Color,
    highlight: PlaceholderHighlight?,
    highlightProgress: Float,
    lastOutline: Outline?,
    lastDirection: LayoutDirection?,
    lastUsedSize: Size?
): Outline? {
    // Identity check on the shared RectangleShape object lets the rectangle case skip outline
    // creation; null is returned since there is no outline to cache.
    if (shape === RectangleShape) {
        // Draw background color:
        drawRect(color)

        // Draw highlight on top
        if (highlight != null) {
            drawRect(
                brush = highlight.brush(highlightProgress, this.size),
                alpha = highlight.alpha(highlightProgress),
            )
        }
        return null
    }

    // Reuses lastOutline only when both size and layout direction match the previous frame;
    // otherwise, or if no outline was cached, a new one is created from the shape.
    val newOutline =
        (if (this.size == lastUsedSize && layoutDirection == lastDirection) lastOutline else null)
            ?: shape.createOutline(size = this.size, layoutDirection = layoutDirection, density = this)

    // Draw background color:
    drawOutline(outline = newOutline, color = color)

    // Draw highlight on top
    if (highlight != null) {
        drawOutline(
            outline = newOutline,
            brush = highlight.brush(highlightProgress, this.size),
            alpha = highlight.alpha(highlightProgress),
        )
    }
    return newOutline
}

/**
 * Draws block into an offscreen layer the size of the draw area, then composites it with paint, so
 * paint.alpha applies uniformly to everything block draws.
 */
private inline fun DrawScope.withLayer(paint: Paint, block: DrawScope.() -> Unit) {
    this.drawIntoCanvas {
        it.saveLayer(this.size.toRect(), paint)
        block()
        // Restore must follow saveLayer, since the layer is composited onto the canvas only at
        // restore.
        it.restore()
    }
}

private const val NEUTRAL_DARK_02_OPACITY = 0.14f
private const val NEUTRAL_DARK_03_OPACITY = 0.20f
private const val NEUTRAL_LIGHT_02_OPACITY = 0.32f
private const val NEUTRAL_LIGHT_03_OPACITY = 0.40f

/**
 * Logs the element's bounds in its parent each time its global position is reported, for debugging
 * layout.
 */
fun Modifier.displayBounds(): Modifier = composed {
    this.then(
        Modifier
            .onGloballyPositioned { coordinates ->
                Log.d("displayBounds", "${coordinates.boundsInParent()}")
            }
    )
}

/**
 * When disabled, every pointer change is consumed in the Initial pass, which reaches this element
 * before its children, so descendants see the events already consumed; when enabled the receiver
 * is returned unchanged.
 */
fun Modifier.gesturesEnabled(enabled: Boolean = true): Modifier =
    if (!enabled) pointerInput(Unit) {
        awaitPointerEventScope {
            // The loop ends only when the pointer input coroutine is cancelled, e.g. when the
            // element leaves composition.
            while (true) {
                this.awaitPointerEvent(
                    pass = PointerEventPass.Initial,
                ).changes.forEach { inputChange ->
                    inputChange.consume()
                }
            }
        }
    } else this

fun Modifier.dragInteraction(interactionSource: MutableInteractionSource): Modifier =
    composed {
        // Collects interactions for as long as this interactionSource stays the same; of the
        // handled cases only DragInteraction.Cancel has an effect, a log entry.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press,
                    is DragInteraction.Start -> {

                    }

                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> {
                    }

                    is DragInteraction.Cancel -> {
                        true.annecyLog("CANCEL DRAG")
                    }

                    else -> {
                    }
                }
            }
        }
        // The scope is tied to this composition, so emits launched from gesture callbacks are
        // cancelled when the element leaves it.
        val coroutineScope = rememberCoroutineScope()
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }

        // The offset lambda reads the state during placement, so drag changes move the element
        // without recomposing.
        this.offset {
            IntOffset(
                x = offsetX.value.roundToInt(),
                y = offsetY.value.roundToInt()
            )
        }
        .size(60.dp)
        .pointerInput(Unit) {
            // Drag start emits a Start and then a Press at the touch position; drag end puts the
            // offset back to zero and emits a Cancel and a Release.
            detectDragGestures(
                onDragStart = {
                    coroutineScope.launch {
                        interactionSource.emit(
                            DragInteraction.Start()
                        )
                        interactionSource.emit(
                            PressInteraction.Press(
                                pressPosition = it
                            )
                        )
                    }
                },
                onDragEnd = {
                    coroutineScope.launch {
                        offsetX.value = 0f
                        offsetY.value = 0f
                        interactionSource.emit(
                            DragInteraction.Cancel(
                                start = DragInteraction.Start()
                            )
                        )
                        interactionSource.emit(
                            PressInteraction.Release(
                                press = PressInteraction.Press(pressPosition = Offset.Zero)
                            )
                        )
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consumeAllChanges()

                    val amount = 2.dp.toPx()
                    when {
                        // Only horizontal movement is applied, and only when the pointer's local x
                        // is more than 2dp to either side of the element's left edge; a pointer
                        // within ±2dp of it leaves the offset alone.
                        change.position.x > amount -> {
                            offsetX.value += dragAmount.x
                        }
                        change.position.x < -amount  -> {
                            offsetX.value += dragAmount.x
                        }
                    }
                }
            )
        }
    }

fun Modifier.sheetGesturesDetector(
    height: Float,
    onDismissed: () -> Unit
): Modifier = composed {
    // itemHeight holds the vertical offset in pixels and sheetAlpha the opacity; both outlive
    // recomposition and are read by the alpha and offset modifiers at the end of the chain.
    val itemHeight = remember { Animatable(0f) }
    val sheetAlpha = remember { Animatable(1f) }

    this
        .pointerInput(Unit) {
            coroutineScope {
                while (true) {
                    // Each loop pass reads the current target offset and then waits for a single
                    // pointer event, so the checks below run once per event.
                    val current = itemHeight.targetValue
                    awaitPointerEventScope {
                        val dragTouch = awaitPointerEvent(PointerEventPass.Final).changes.first()
                        // A pointer more than 10dp below the current offset is consumed and the
                        // sheet snaps its offset to the pointer's y position.
                        if (dragTouch.position.y - current > 10.dp.toPx()) {
                            dragTouch.consume()
                            launch { itemHeight.snapTo(dragTouch.position.y) }
                        }
                    }
                    launch {
                        // Compares with the raw pixel value 200: e.g. height 1000 and a target of
                        // 850 leave 150, so the sheet goes transparent and onDismissed runs; a
                        // target of 300 leaves 700, so the offset animates back to 0.
                        if (height - itemHeight.targetValue < 200) {
                            this@coroutineScope.launch {
                                sheetAlpha.snapTo(0f)
                                onDismissed()
                            }.start()
                        }
                        else {
                            itemHeight.animateTo(0f)
                        }
                    }
                }
            }
        }
        .alpha(sheetAlpha.value)
        .offset { IntOffset(0, itemHeight.value.roundToInt()) }
}

/**
 * The builder receives an empty Modifier and its result is appended with then, e.g.
 * conditional(isError) { it.border(...) } adds the border only when isError is true.
 */
fun Modifier.conditional(
    condition: Boolean,
    modifierBuilder: (Modifier) -> Modifier
): Modifier {
    return if (condition) {
        then(modifierBuilder(Modifier))
    } else this
}

/**
 * Marks the element as a live region, assertive by default, so accessibility services announce its
 * changes.
 */
fun Modifier.annecyLiveRegion(liveRegionMode: LiveRegionMode = LiveRegionMode.Assertive): Modifier =
    composed {
        return@composed semantics {
            this.liveRegion = liveRegionMode
        }
    }

/**
 * Sets a fixed height rather than padding, suited to a spacer between stacked items.
 */
fun Modifier.stackPaddingNano(): Modifier = composed {
    this.then(
        Modifier.height(AnnecyDimens.spacingNano)
    )
}

fun Modifier.stackPaddingXXS(): Modifier = composed {
    this.then(
        Modifier.height(AnnecyDimens.spacingXXS)
    )
}

fun Modifier.verticalPaddingNano(): Modifier = composed {
    this.then(
        Modifier.padding(vertical = AnnecyDimens.spacingNano)
    )
}

fun Modifier.verticalPaddingQuarck(): Modifier = composed {
    this.then(
        Modifier.padding(vertical = AnnecyDimens.spacingQuarck)
    )
}

fun Modifier.topPaddingXXS(): Modifier = composed {
    this.then(
        Modifier.padding(top = AnnecyDimens.spacingXXS)
    )
}

fun Modifier.topPaddingQuark(): Modifier = composed {
    this.then(
        Modifier.padding(top = AnnecyDimens.spacingQuarck)
    )
}

/**
 * Replaces all child semantics with one node holding the description, the optional role and a
 * selected flag taken from isEnabled; the custom block runs last, so it can override any of these.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.positionSemantic(
    contentDescription: String?,
    role: Role? = null,
    isEnabled: Boolean,
    semanticsPropertyReceiverScope: SemanticsPropertyReceiver.() -> Unit
): Modifier = composed {
    return@composed if (contentDescription != null) {
        this.clearAndSetSemantics {
            this.contentDescription = contentDescription
            if (role != null) this.role = role
            this.selected = isEnabled
            this.semanticsPropertyReceiverScope()
        }
    } else {
        Modifier
    }
}

fun Modifier.annecyVerticalSlideDetector(
    onPause: () -> Unit = {},
    onResume: () -> Unit = {},
    onDismissed: () -> Unit
): Modifier = composed {
    // Same state pair as sheetGesturesDetector, but the offset is negated at the end of the chain,
    // so a positive itemHeight moves the content up.
    val itemHeight = remember { Animatable(0f) }
    val sheetAlpha = remember { Animatable(1f) }

    this
        .pointerInput(Unit) {
            coroutineScope {
                while (true) {
                    val current = itemHeight.targetValue
                    annecyLog("INITIAL:$current")
                    annecyLog("DIFFERENCE:${current - itemHeight.targetValue}")
                    // If the previous pass left the target offset above 20dp, onResume is called
                    // before waiting for the next event.
                    if (current > 20.dp.toPx()) {
                        onResume()
                    }
                    awaitPointerEventScope {
                        val dragTouch = awaitPointerEvent(PointerEventPass.Final).changes.first()
                        // When the difference between the saved and current target is above -100dp
                        // the touch is consumed; a difference over 20dp pauses, otherwise the
                        // offset snaps to the pointer's y position.
                        if (current - itemHeight.targetValue > (-100).dp.toPx()) {
                            dragTouch.consume()
                            launch {
                                if (current - itemHeight.targetValue > 20.dp.toPx()) {
                                    onPause()
                                }
                                else {
                                    itemHeight.snapTo(dragTouch.position.y)
                                }
                            }
                        }
                    }
                    launch {
                        // A difference below -100dp makes the content transparent and calls
                        // onDismissed; otherwise the offset animates back to 0.
                        if (current - itemHeight.targetValue < (-100).dp.toPx()) {
                            this@coroutineScope.launch {
                                sheetAlpha.snapTo(0f)
                                onDismissed()
                            }.start()
                        }
                        else {
                            itemHeight.animateTo(0f)
                        }
                    }
                }
            }
        }
        .offset { IntOffset(0, (itemHeight.value * (-1)).roundToInt()) }
        .alpha(sheetAlpha.value)
}

fun Modifier.talkbackSwitchListener(
    context: Context,
    talkBackOn: () -> Unit,
    talkBackOff: () -> Unit
): Modifier = composed {
    // Keyed on true, so the collection starts once when the element enters composition and is not
    // restarted by recomposition, even if context changes.
    LaunchedEffect(true) {
        context.talkBackSwitchFlow()
            .collect { accessibilityEvents ->
                accessibilityEvents.forEach { accessibilityService ->
                    if (accessibilityService.id.toString().contains("com.google.android.marvin.talkback", ignoreCase = true)) {
                        talkBackOn.invoke()
                    }
                }

                // talkBackOff runs only when no entry in the emission matches, including when the
                // list is empty.
                if (accessibilityEvents.none { accessibilityService -> accessibilityService.id.toString().contains("com.google.android.marvin.talkback", ignoreCase = true) }) {
                    talkBackOff.invoke()
                }
            }
    }
    this
}

fun Modifier.setTestTag(
    tesTag: String,
    mergeDescendants: Boolean = false
): Modifier = composed {
    // With mergeDescendants true, children's semantics merge into this node, so the tag finds the
    // combined node in tests.
    semantics(mergeDescendants = mergeDescendants) {
        this.testTag = tesTag
    }
}

/**
 * Linear interpolation, e.g. lerp(10, 20, 0.25) = 0.75·10 + 0.25·20 = 12.5; fractions outside 0..1
 * extrapolate beyond the ends.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float =
    (1 - fraction) * start + fraction * stop

@Composable
fun drawGrids(
    modifier: Modifier,
    gridSize: Dp
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(annecyColors.transparent)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
        ) {
            // Each row is a 0.2dp divider then a gridSize spacer, so horizontal lines start at the
            // top and repeat every gridSize + 0.2dp, e.g. every 10.2dp for a 10dp grid.
            repeat(1000) {
                Divider(
                    thickness = .2f.dp
                )
                Spacer(modifier = Modifier.height(gridSize))
            }
        }
        Row(modifier = Modifier.fillMaxSize()) {
            // Here the spacer comes before the divider, so the first vertical line sits gridSize
            // from the start edge rather than at it.
            repeat(1000) {
                Spacer(modifier = Modifier.width(gridSize))
                Divider(
                    modifier = Modifier
                        .width(.2f.dp)
                        .fillMaxHeight()
                )
            }
        }
    }
}
