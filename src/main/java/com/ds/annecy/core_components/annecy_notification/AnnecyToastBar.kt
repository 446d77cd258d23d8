package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecyVerticalSlideDetector
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state lives only as long as this composition, because remember does not survive a
 * configuration change.
 */
@Composable
fun rememberToastState() = remember { ToastState() }


/**
 * Componente Toolbar para os Toasts do Annecy
 *
 * Composable que gerencia notificações Toast por meio de uma barra na parte superior da aplicação.
 *
 * @property state Estado do Toast
 * @property message Mensagem do Toast
 * @property [label] Label para o botão de ação
 * @property [modifier] Modificador para o componente Toast seguindo a
 *   [documentação aprovada](https://developer.android.com/jetpack/compose/modifiers) do Annecy.
 * @property [timerDuration] Tempo de exibição do Toast
 * @property [enableTimer] Habilita a ação de timer do Toast
 * @property [iconStatusIsVisible] Habilita a exibição do status do Toast
 * @property [notificationStatus] Tipo do Toast
 * @property [onActionClick] Listener de ação para o botão de ação Toast
 * @property [onClose] Listener para a ação do fechamento do Toast
 *
 * Uso típico:
 * ```
 * val scaffoldState = rememberScaffoldState()
 * val toastBarState = rememberToastState()
 *
 *  AnnecyToastBar(
 *     modifier = Modifier.align(Alignment.TopCenter),
 *      state = toastBarState
 *      message = it.message,
 *      label = it.label,
 *      onActionClick = it.action,
 *  )
 * ```
 */
@Composable
fun AnnecyToastBar(
    modifier: Modifier = Modifier,
    state: ToastState,
    message: String,
    label: String? = null,
    timerDuration: Long = 10000L,
    enableTimer: Boolean = false,
    iconStatusIsVisible: Boolean = true,
    notificationStatus: NotificationStatus = NotificationStatus.INFO,
    onActionClick: (() -> Unit)? = null,
    onClose: () -> Unit = {}
) {

    // The plain String is wrapped without styles, so both overloads share one implementation.
    ToastBar(
        state = state,
        message = AnnotatedString(message),
        iconStatusIsVisible = iconStatusIsVisible,
        notificationStates = notificationStatus.status,
        timerDuration = timerDuration,
        enableTimer = enableTimer,
        onClose = onClose,
        modifier = modifier,
        label = label,
        onActionClick = onActionClick
    )
}

/**
 * Componente Toolbar para os Toasts do Annecy
 *
 * Composable que gerencia notificações Toast por meio de uma barra na parte superior da aplicação.
 * Pode receber [message] através do [AnnotatedString] para suportar estilos mais complexos.
 *
 * @property state Estado do Toast
 * @property message Mensagem no AnnotatedString
 * @property [label] Label para o botão de ação
 * @property [modifier] Modificador para o componente Toast seguindo a
 *   [documentação aprovada](https://developer.android.com/jetpack/compose/modifiers) do Annecy.
 * @property [timerDuration] Tempo de exibição do Toast
 * @property [enableTimer] Habilita a ação de timer do Toast
 * @property [iconStatusIsVisible] Habilita a exibição do status do Toast
 * @property [notificationStatus] Tipo do Toast
 * @property [onActionClick] Listener de ação para o botão de ação Toast
 * @property [onClose] Listener para a ação do fechamento do Toast
 *
 * Uso típico:
 * ```
 * val scaffoldState = rememberScaffoldState()
 * val toastBarState = rememberToastState()
 *
 *  AnnecyToastBar(
 *     modifier = Modifier.align(Alignment.TopCenter),
 *      state = toastBarState
 *      message = it.message,
 *      label = it.label,
 *      onActionClick = it.action,
 *  )
 * ```
 */
@Composable
fun AnnecyToastBar(
    modifier: Modifier = Modifier,
    state: ToastState,
    message: AnnotatedString,
    label: String? = null,
    timerDuration: Long = 10000L,
    enableTimer: Boolean = true,
    iconStatusIsVisible: Boolean = true,
    notificationStatus: NotificationStatus = NotificationStatus.INFO,
    onActionClick: (() -> Unit)? = null,
    onClose: () -> Unit = {}
) {

    // This overload defaults enableTimer to true, while the String overload defaults it to false.
    ToastBar(
        state = state,
        message = message,
        iconStatusIsVisible = iconStatusIsVisible,
        notificationStates = notificationStatus.status,
        timerDuration = timerDuration,
        enableTimer = enableTimer,
        onClose = onClose,
        modifier = modifier,
        label = label,
        onActionClick = onActionClick
    )
}

// region CONSTANTS
internal val SLIDE_OFFSET = IntOffset(0, -100)
internal val CLOSE_ICON_SIZE = 16.dp
private val STATUS_ICON_SIZE = 24.dp
private val FIX_PADDING = 56.dp
private val TEXT_PADDING_END = 52.dp
private const val EXPANDED_MESSAGE = "Notificação na parte superior"
private const val COLLAPSED_MESSAGE = "Notificação dispensada"

/**
 * Progress runs from 0 (just shown) to 1 (timer elapsed).
 */
private const val PROGRESS_INIT = 0f
private const val PROGRESS_TARGET = 1f
/**
 * These are the Bezier control points (0, 0) and (0.58, 1), an ease-out curve: fast at first,
 * slowing toward the end.
 */
private const val EASING_A_B = 0f
private const val EASING_C = .58f
private const val EASING_D = 1f

private const val ERROR_FLAG = "Erro"

// endregion

// region COMPOSABLE AREA

@Composable
private fun ToastBar(
    state: ToastState,
    message: AnnotatedString,
    iconStatusIsVisible: Boolean = true,
    notificationStates: NotificationStates,
    timerDuration: Long,
    enableTimer: Boolean,
    onClose: () -> Unit = {},
    modifier: Modifier,
    label: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    val showToastBar = remember { mutableStateOf(false) }
    val view = LocalView.current
    // This is remembered so progress survives recomposition instead of resetting to 0.
    val animateProgress = remember { Animatable(PROGRESS_INIT) }

    // This hides the bar and announces the dismissal only while it is shown, but onClose runs on
    // every call. A swipe after the timer has already closed the bar still reaches onClose.
    val onCloseListener: () -> Unit = {
        if (showToastBar.value) {
            view.announceForAccessibility(COLLAPSED_MESSAGE)
            showToastBar.value = false
        }
        onClose()
    }

    val scope = rememberCoroutineScope()
    // Without timer, a toast with an action button can only be closed by that button
    val gesturesModifier =
        if (enableTimer || label == null) {

            Modifier.annecyVerticalSlideDetector(
                onPause = {},
                onResume = {},
                onDismissed = {
                    onCloseListener.invoke()
                    scope.launch {
                        // The swipe hides the bar first, then runs the closing progress animation.
                        animateToastProgress(animateProgress)
                    }
                }
            )
        } else {
            Modifier
        }

    // The progress animation restarts on each state.update change. The expanded announcement is
    // made only when the bar is currently visible.
    LaunchedEffect(state.update) {
        if (showToastBar.value) {
            view.announceForAccessibility(EXPANDED_MESSAGE)
        }
        launch {
            runToastTimer(enableTimer, animateProgress, timerDuration)
        }
    }

    // Keyed on state.update, so every change of it re-syncs visibility, and a timer starts only when
    // the bar is shown. The onDispose below always runs before the next key's effect, so only one
    // timer is ever pending.
    DisposableEffect(state.update) {
        showToastBar.value = state.update
        if (enableTimer && state.update) {
            // The daemon thread lets the process exit without waiting for it. The task fires once,
            // timerDuration ms after scheduling, on the timer thread, and hands the close to scope
            // so it runs on the main thread.
            val timer = Timer("Toast Animation Timer", true)
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        scope.launch {
                            onCloseListener()
                            animateToastProgress(animateProgress)
                        }
                    }
                },
                timerDuration
            )

            // This cancels the pending close when state.update changes or the bar leaves
            // composition, so an old toast's timer cannot hide a newer one.
            onDispose {
                timer.cancel()
                scope.launch {
                    animateToastProgress(animateProgress)
                }
            }
        } else {
            onDispose { }
        }
    }

    AnimatedVisibility(
        visible = showToastBar.value,
        enter = slideIn { SLIDE_OFFSET }
    ) {
        // AnimatedVisibility keeps its content during exit. This check drops the Surface as soon
        // as the bar is hidden.
        if (showToastBar.value) {
            Surface(
                modifier = modifier
                    .then(gesturesModifier)
                    .semantics { }
                    .fillMaxWidth(),
                shape = RectangleShape,
                elevation = AnnecyDimens.shadowLevel2
            ) {
                ToastBarContent(
                    notificationStates,
                    enableTimer,
                    animateProgress,
                    iconStatusIsVisible,
                    label,
                    message,
                    onActionClick,
                    onCloseListener,
                    scope
                )
            }
        }
    }
}

@Composable
private fun ToastBarContent(
    notificationStates: NotificationStates,
    enableTimer: Boolean,
    animateProgress: Animatable<Float, AnimationVector1D>,
    iconStatusIsVisible: Boolean,
    label: String?,
    message: AnnotatedString,
    onActionClick: (() -> Unit)?,
    onCloseListener: () -> Unit,
    scope: CoroutineScope,
) {
}

// endregion

// region PRIVATE FUNCTIONS

private suspend fun animateToastProgress(animateProgress: Animatable<Float, AnimationVector1D>) {

}

private suspend fun runToastTimer(
    enableTimer: Boolean,
    animateProgress: Animatable<Float, AnimationVector1D>,
    timerDuration: Long
) {
    if (enableTimer) {
        // The bar goes from 0 to 1 over the same timerDuration the Timer waits, so it fills as the
        // toast closes. With the default 10000L, that is 10 seconds. Without a timer, progress
        // stays where it was.
        animateProgress.animateTo(
            targetValue = PROGRESS_TARGET,
            animationSpec = tween(
                durationMillis = timerDuration.toInt(),
                easing = CubicBezierEasing(
                    EASING_A_B,
                    EASING_A_B,
                    EASING_C,
                    EASING_D
                )
            )
        )
    }
}

// endregion
