/*
 * Draws the pre-login screen as the content of a ConstraintLayout: an optional full-screen Lottie
 * splash animation, then a background image, a logo, a clickable phone icon, a nested
 * ConstraintLayout container fed with the view state, a change-user link and an enter button. The
 * Compose runtime calls invoke with its Composer, and invoke either skips or resets the outer
 * scope, creates the refs, starts the animation and composes each block according to the
 * animation's progress. Both clicks go to onUiEvent through remembered lambdas. Every start of a
 * group, node or source marker must be paired with its end in reverse order.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState

import dalrolia.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds what the screen composable hands in: the outer scope that refs and constraints attach to,
 * a callback for changed helpers, whether the splash plays, the click sink, change flags and the
 * state that the link and nested container render.
 */
class PreLoginConstraintLayoutLambda(

    private val `$this_ConstraintLayout`: ConstraintLayoutScope,

    private val `$changed`: Int,

    private val `$onHelpersChanged`: () -> Unit,

    private val `$showAnimation`: Boolean,

    private val `$onUiEvent`: (Any?) -> Unit,

    private val `$dirty`: Int,

    private val `$uiState`: PreLoginViewState
) : Function2<Composer, Int, Unit> {

    /**
     * Runs each time the outer ConstraintLayout composes its content, and `changed` carries the
     * caller's change flags for this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the group may be skipped
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping keeps every node and remembered value from the previous composition, so
            // none of the blocks below runs.
            composer.skipToGroupEnd()
        } else {
            // The hash is read before reset so that the check at the end can tell whether
            // composing this content altered the scope's helpers.
            val helpersHashCode = `$this_ConstraintLayout`.helpersHashCode
            // Clears what the previous pass registered on the scope, so the refs and constraints
            // below are built again from scratch on every composition.
            `$this_ConstraintLayout`.reset()
            val scope = `$this_ConstraintLayout`
            // The nine refs are destructured by position, so inserting one shifts all later names.
            // nestedFirstRef and nestedSecondRef are not constrained here and are only passed into
            // the nested container's content.
            val (backgroundRef, logoRef, phoneIconRef, containerRef, nestedFirstRef,
                nestedSecondRef, changeUserLinkRef, enterButtonRef, animationRef) = scope.createRefs()

            val spec = LottieCompositionSpec.RawRes(R.raw.splash_animation)
            // The composition is remembered for the raw splash resource, so recompositions don't
            // load it again.
            val compositionResult = rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62)
            val composition = `access$PreLoginScreen$lambda$9$lambda$0`(compositionResult)
            // The progress of this state drives both conditional blocks below, and every
            // recomposition reads it again.
            val animationState = animateLottieCompositionAsState(
                composition, false, false, null, 0.0f, 0, null, false,
                composer, 392, 250
            )

            // The group lets the composer match the animation block when it appears or disappears
            // between passes.
            composer.startReplaceableGroup(267844586)
            // With showAnimation true: at progress 0.1 only the animation is shown, at 0.5 the
            // animation and the content are both composed, and at 1.0 only the content remains.
            // With showAnimation false this block never runs.
            if (`$showAnimation` && animationState.progress < 1.0f) {
                val center = Alignment.Center
                val modifier = Modifier.fillMaxSize()
                val animationModifier = with(scope) {
                    // zIndex 10 keeps the animation drawn above the content while the two overlap
                    // between progress 0.2 and 1.0.
                    modifier.constrainAs(animationRef, `PreLoginScreenKt$PreLoginScreen$2$1`.INSTANCE)
                }.zIndex(10.0f)
                // This sequence emits a Box by hand: a centered measure policy, one layout node
                // that gets the policy, the composition locals and the key hash, then the modifier
                // and finally the Lottie child.
                composer.startReplaceableGroup(733328855)
                sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo")
                val boxMeasurePolicy = rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val compositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(animationModifier)
                // Emitting a node needs a real applier, so any other applier fails here.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On recomposition the existing node is reused, and a new one is created only
                // while the composer is inserting.
                if (!composer.inserting) {
                    composer.useNode()
                } else {
                    composer.createNode(constructor)
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when inserting or when it differs from the remembered
                // one, which avoids applying the same value again on every pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies animationModifier, including its constraints and z-order, to the node
                // just emitted.
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo")
                val animationComposition = `access$PreLoginScreen$lambda$9$lambda$0`(compositionResult)
                val fillWidth = ContentScale.FillWidth
                // The animation fills the box and scales to its width, so its height follows the
                // animation's aspect ratio.
                LottieAnimation(
                    animationComposition, Modifier.fillMaxSize(), false, false, null, 0.0f, 0, false,
                    false, false, null, false, null, null, fillWidth, false,
                    composer, 56, 24576, 49148
                )
                sourceInformationMarkerEnd(composer)
                // These close, in order, the content group, the node from startReusableNode and
                // the Layout and Box groups; reordering them would unbalance the composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            // This group wraps the main content so the composer can track whether it is present,
            // in the same way as the animation group.
            composer.startReplaceableGroup(-1000667582)
            // The screen content shows once the animation is past 20% or when there is no animation
            if (animationState.progress > 0.2f || !`$showAnimation`) {
                // FillBounds stretches the background to its constrained bounds without keeping
                // the aspect ratio.
                val backgroundPainter = painterResource(R.drawable.ic_pre_login_background, composer, 0)
                val fillBounds = ContentScale.FillBounds
                val backgroundModifier = Modifier.testTag("BACKGROUND_IMG")
                Image(
                    backgroundPainter, null,
                    with(scope) {
                        backgroundModifier.constrainAs(backgroundRef, `PreLoginScreenKt$PreLoginScreen$2$3`.INSTANCE)
                    },
                    null, fillBounds, 0.0f, null, composer, 24632, 104
                )
                Image(
                    painterResource(R.drawable.ic_logo, composer, 0), null,
                    with(scope) {
                        Modifier.testTag("LOGO_IMG").constrainAs(logoRef, `PreLoginScreenKt$PreLoginScreen$2$4`.INSTANCE)
                    },
                    null, null, 0.0f, null, composer, 56, 120
                )

                // The phone icon is tinted with the theme's brand primary colour and sized to 32
                // dp below.
                val phonePainter = AnnecyIcons.toPainter(
                    AnnecyIcons.outline.phonecall, composer,
                    AnnecyIcons.`$stable` shl 3
                )
                val phoneTint = AnnecyDesignSystem.theme.colors.brandPrimaryPure
                val phoneContentDescription = stringResource(
                    R.string.pre_login_phone_icon_content_description, composer, 0
                )
                val phoneIconModifier = Modifier.testTag("PHONE_ICON").size(32.dp)
                val phoneIconSemantics = with(scope) {
                    phoneIconModifier.constrainAs(phoneIconRef, `PreLoginScreenKt$PreLoginScreen$2$5`.INSTANCE)
                }.semantics(properties = `PreLoginScreenKt$PreLoginScreen$2$6`.INSTANCE)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // The click lambda is rebuilt only when onUiEvent changes, so clickable gets the
                // same instance across recompositions.
                val onUiEventChanged = composer.changed(`$onUiEvent`)
                var onPhoneClick = composer.rememberedValue()
                if (onUiEventChanged || onPhoneClick === Composer.Empty) {
                    onPhoneClick = `PreLoginScreenKt$PreLoginScreen$2$7$1`(`$onUiEvent`)
                    composer.updateRememberedValue(onPhoneClick)
                }
                composer.endReplaceableGroup()
                Icon(
                    phonePainter, phoneContentDescription,
                    phoneIconSemantics.clickable(onClick = onPhoneClick as () -> Unit),
                    phoneTint, composer, 8, 0
                )

                val containerBase = Modifier
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // The container's constraints refer to logoRef, so the lambda is remembered with
                // that ref as its key and rebuilt only when the ref changes.
                val logoRefChanged = composer.changed(logoRef)
                var containerConstraints = composer.rememberedValue()
                if (logoRefChanged || containerConstraints === Composer.Empty) {
                    containerConstraints = `PreLoginScreenKt$PreLoginScreen$2$8$1`(logoRef)
                    composer.updateRememberedValue(containerConstraints)
                }
                composer.endReplaceableGroup()
                val containerModifier = with(scope) {
                    containerBase.constrainAs(containerRef, containerConstraints as ConstrainScope.() -> Unit)
                }
                // mergeDescendants folds the semantics of the nested children into this one node
                // for accessibility and tests.
                val containerSemantics = containerModifier.semantics(
                    mergeDescendants = true,
                    properties = `PreLoginScreenKt$PreLoginScreen$2$9`.INSTANCE
                )

                // The nested ConstraintLayout starts here. The measurer, its scope and the
                // remeasure flag are remembered without keys, so each lives as long as this group
                // stays in the composition.
                composer.startReplaceableGroup(-270267587)
                sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var measurer = composer.rememberedValue()
                if (measurer === Composer.Empty) {
                    measurer = Measurer()
                    composer.updateRememberedValue(measurer)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var nestedScope = composer.rememberedValue()
                if (nestedScope === Composer.Empty) {
                    nestedScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(nestedScope)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
                var remeasureRequester = composer.rememberedValue()
                if (remeasureRequester === Composer.Empty) {
                    remeasureRequester = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureRequester)
                }
                composer.endReplaceableGroup()
                // Returns the measure policy and a helpers-changed callback for the nested scope,
                // and that callback goes into the nested content the same way this class uses its
                // own callback.
                val (measurePolicy, onNestedHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    257, nestedScope as ConstraintLayoutScope, remeasureRequester as MutableState<Boolean>,
                    measurer as Measurer, composer, 4544
                )
                // Adds semantics built from the nested measurer on top of the container's merged
                // semantics.
                val nestedModifier = containerSemantics.semantics(
                    properties = `PreLoginScreenKt$PreLoginScreen$lambda$9$$inlined$ConstraintLayout$1`(measurer)
                )
                // The nested content receives the view state, the two nested refs, containerRef
                // and the change flags, and composes within nestedScope.
                val nestedContent = `PreLoginScreenKt$PreLoginScreen$lambda$9$$inlined$ConstraintLayout$2`(
                    nestedScope, 0, onNestedHelpersChanged, `$uiState`, nestedFirstRef, containerRef,
                    `$dirty`, nestedSecondRef
                )
                // MultiMeasureLayout lets children be measured more than once, which the
                // constraint solver behind measurePolicy relies on.
                MultiMeasureLayout(
                    nestedModifier, composableLambda(composer, -819894182, true, nestedContent),
                    measurePolicy, composer, 48, 0
                )
                // Closes the nested ConstraintLayout group opened before the measurer was
                // remembered.
                composer.endReplaceableGroup()

                val uiState = `$uiState`
                val onUiEvent = `$onUiEvent`
                val changeUserModifier = Modifier.testTag("CHANGE_USER_LINK")
                    .semantics(properties = `PreLoginScreenKt$PreLoginScreen$2$11`.INSTANCE)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // The link is placed relative to the container, so its constraint lambda is
                // rebuilt only when containerRef changes.
                val containerRefChanged = composer.changed(containerRef)
                var changeUserConstraints = composer.rememberedValue()
                if (containerRefChanged || changeUserConstraints === Composer.Empty) {
                    changeUserConstraints = `PreLoginScreenKt$PreLoginScreen$2$12$1`(containerRef)
                    composer.updateRememberedValue(changeUserConstraints)
                }
                composer.endReplaceableGroup()
                val changeUserLinkModifier = with(scope) {
                    changeUserModifier.constrainAs(changeUserLinkRef, changeUserConstraints as ConstrainScope.() -> Unit)
                }
                // The flags are shifted right by three, and the two masked parts are combined. For
                // example, 0x30 becomes 6, then 6 and 0xe is 6, 6 and 0x70 is 0, and the link
                // receives 6.
                val linkChanged = `$dirty` shr 3
                `access$PreLoginLink`(
                    uiState, onUiEvent, changeUserLinkModifier, composer,
                    (linkChanged and 0xe) xor (linkChanged and 0x70)
                )

                // The enter button is a medium primary button whose label comes from the string
                // resource.
                val enterButtonText = stringResource(R.string.pre_login_button, composer, 0)
                val buttonType = ButtonType.PRIMARY
                val buttonSize = ButtonSizes.MD
                val enterButtonModifier = with(scope) {
                    Modifier.testTag("ENTER_APP_BUTTON")
                        .semantics(properties = `PreLoginScreenKt$PreLoginScreen$2$13`.INSTANCE)
                        .constrainAs(enterButtonRef, `PreLoginScreenKt$PreLoginScreen$2$14`.INSTANCE)
                }
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // As with the phone icon, the enter lambda is kept until onUiEvent changes.
                val onUiEventChangedForButton = composer.changed(`$onUiEvent`)
                var onEnterClick = composer.rememberedValue()
                if (onUiEventChangedForButton || onEnterClick === Composer.Empty) {
                    onEnterClick = `PreLoginScreenKt$PreLoginScreen$2$15$1`(`$onUiEvent`)
                    composer.updateRememberedValue(onEnterClick)
                }
                composer.endReplaceableGroup()
                AnnecyButton(
                    enterButtonModifier, enterButtonText, false, buttonSize, buttonType, false, false,
                    null, null, null, false, null, onEnterClick as () -> Unit,
                    composer, 27648, 0, 4068
                )
            }
            // Closes the content group. It must run whether or not the content block ran, because
            // the group was opened outside the condition.
            composer.endReplaceableGroup()

            // Helpers created while composing require the parent layout to be notified
            if (`$this_ConstraintLayout`.helpersHashCode != helpersHashCode) {
                // The caller's callback runs only when the hash differs, so a pass that leaves the
                // helpers unchanged triggers nothing.
                `$onHelpersChanged`.invoke()
            }
        }
    }
}
