/*
 * Immutable splash screen state: optional Lottie animation state, static-image flag and two
 * permission flags.
 */
package br.com.cysanex.dalrolia.features.splash.mvi

import com.airbnb.lottie.compose.LottieAnimationState as AnimationState

data class SplashViewState(@JvmField val animationState: AnimationState? = null,
    @JvmField val showStaticImage: Boolean = false,
    val hasGrantedLocationPermission:Boolean = false,
    val hasPermissionDma:Boolean = false
)
