/*
 * Describes the four visual variants of a notification (success, error, info, alert) and gives
 * uniform access to each one's colors, icons and description. Each variant is a data class
 * carrying the same set of properties, with defaults taken from the design-system theme colors and
 * drawable resources. The base sealed class declares none of these properties, so the companion
 * functions match on the concrete subtype to read them. Callers pass any instance to these
 * getters, and the icon getters must be called from composition.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.R
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Being sealed, the four nested subclasses are the only direct subtypes, which lets each companion
 * `when` be exhaustive without an `else` branch.
 */
sealed class NotificationStates {

    /**
     * Default colors are read from `AnnecyDesignSystem.theme` when the instance is constructed,
     * not when it is drawn, so an instance keeps the colors it was built with.
     */
    data class Success(
        val backgroundColor: Color = AnnecyDesignSystem.theme.colors.feedbackPositive01,
        val contrastColor: Color = AnnecyDesignSystem.theme.colors.feedbackPositive02,
        val iconColor: Color = AnnecyDesignSystem.theme.colors.feedbackPositive03,
        val animationColor: Color = AnnecyDesignSystem.theme.colors.feedbackPositive03,
        val statusIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_check_filled)
        },
        val closeIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_close_outline)
        },
        val iconDescription: String = "Sucesso"
    ) : NotificationStates()

    /**
     * Same property layout as `Success`; only the danger palette, the status drawable and the
     * description differ.
     */
    data class Error(
        val backgroundColor: Color = AnnecyDesignSystem.theme.colors.feedbackDanger01,
        val contrastColor: Color = AnnecyDesignSystem.theme.colors.feedbackDanger02,
        val iconColor: Color = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        val animationColor: Color = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        val statusIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_wrong_filled)
        },
        val closeIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_close_outline)
        },
        val iconDescription: String = "Erro"
    ) : NotificationStates()

    /**
     * Unlike the other three variants, the defaults use the neutral light and dark palette rather
     * than a feedback palette.
     */
    data class Info(
        val backgroundColor: Color = AnnecyDesignSystem.theme.colors.neutralLight01,
        val contrastColor: Color = AnnecyDesignSystem.theme.colors.neutralLight02,
        val iconColor: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
        val animationColor: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
        val statusIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_info_filled)
        },
        val closeIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_close_outline)
        },
        val iconDescription: String = "Informação"
    ) : NotificationStates()

    /**
     * The close icon default is the same drawable as in the other three variants; only the status
     * icon is alert-specific.
     */
    data class Alert(
        val backgroundColor: Color = AnnecyDesignSystem.theme.colors.feedbackAlert01,
        val contrastColor: Color = AnnecyDesignSystem.theme.colors.feedbackAlert02,
        val iconColor: Color = AnnecyDesignSystem.theme.colors.feedbackAlert03,
        val animationColor: Color = AnnecyDesignSystem.theme.colors.feedbackAlert03,
        val statusIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_alert_filled)
        },
        val closeIcon: @Composable () -> Painter = {
            painterResource(R.drawable.ic_close_outline)
        },
        val iconDescription: String = "Aviso"
    ) : NotificationStates()


    /**
     * Each getter repeats the same field read per branch because the sealed base exposes no common
     * property. Adding a variant makes every one of these `when` expressions non-exhaustive, so
     * each needs a new branch before the code compiles.
     */
    companion object {
        // Returns whichever background color the instance holds, either the theme default or one
        // passed at construction.
        fun getBackgroundColor(states: NotificationStates) = when (states) {
            is Alert -> states.backgroundColor
            is Error -> states.backgroundColor
            is Info -> states.backgroundColor
            is Success -> states.backgroundColor
        }

        fun getContrastColor(states: NotificationStates) = when (states) {
            is Alert -> states.contrastColor
            is Error -> states.contrastColor
            is Info -> states.contrastColor
            is Success -> states.contrastColor
        }

        fun getNotificationIconColor(states: NotificationStates) = when (states) {
            is Alert -> states.iconColor
            is Error -> states.iconColor
            is Info -> states.iconColor
            is Success -> states.iconColor
        }

        fun getAnimationColor(states: NotificationStates) = when (states) {
            is Alert -> states.animationColor
            is Error -> states.animationColor
            is Info -> states.animationColor
            is Success -> states.animationColor
        }

        // The lambda is invoked here rather than stored, because `painterResource` must run inside
        // composition; hence this getter is itself `@Composable`.
        @Composable
        fun getStatusIcon(states: NotificationStates) = when (states) {
            is Alert -> states.statusIcon.invoke()
            is Error -> states.statusIcon.invoke()
            is Info -> states.statusIcon.invoke()
            is Success -> states.statusIcon.invoke()
        }

        // Every variant defaults to the same outline close drawable, but a caller-supplied lambda
        // overrides it per instance.
        @Composable
        fun getCloseIcon(states: NotificationStates) = when (states) {
            is Alert -> states.closeIcon.invoke()
            is Error -> states.closeIcon.invoke()
            is Info -> states.closeIcon.invoke()
            is Success -> states.closeIcon.invoke()
        }

        // Returns the variant's `iconDescription` text unchanged, either its fixed default label
        // or the caller's override.
        fun getDescription(states: NotificationStates) = when (states) {
            is Alert -> states.iconDescription
            is Error -> states.iconDescription
            is Info -> states.iconDescription
            is Success -> states.iconDescription
        }

    }
}
