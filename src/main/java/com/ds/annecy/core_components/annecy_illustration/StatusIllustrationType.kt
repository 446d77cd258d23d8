package com.ds.annecy.core_components.annecy_illustration

import androidx.compose.ui.graphics.Color

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.annecyColors

/**
 * The looks of AnnecyStatusIllustration: the scene behind, the circle's colour and the status
 * icon with its tint. Colours are read from the current theme on each access.
 */
enum class StatusIllustrationType(val sceneType: SceneType, val icon: Int) {
    POSITIVE(SceneType.DOTED, R.drawable.ic_positive),
    NEGATIVE(SceneType.SQUARE, R.drawable.ic_negative),
    ALERT(SceneType.SQUARE, R.drawable.ic_alert);

    val sceneColor: Color
        get() = when (this) {
            POSITIVE -> annecyColors.feedbackPositive01
            NEGATIVE -> annecyColors.feedbackDanger01
            ALERT -> annecyColors.feedbackAlert01
        }

    val shapeBackground: Color
        get() = annecyColors.neutralLight01

    val iconTint: Color
        get() = when (this) {
            POSITIVE -> annecyColors.feedbackPositivePure
            NEGATIVE -> annecyColors.feedbackDangerPure
            ALERT -> annecyColors.feedbackAlertPure
        }
}
