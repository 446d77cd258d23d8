/*
 * Defines the closed set of splash screen actions: three singleton actions without data, and two
 * that each carry one permission flag.
 */
package br.com.cysanex.dalrolia.features.splash.mvi

sealed class SplashAction {
    object SplashStarted : SplashAction() {
        /**
         * Equality accepts any SplashStarted instance, not just this reference; the two objects
         * below follow the same pattern.
         */
        override fun equals(other: Any?): Boolean = this === other || other is SplashStarted
        override fun hashCode(): Int = -1990740286
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object SplashDone : SplashAction() {
        override fun equals(other: Any?): Boolean = this === other || other is SplashDone
        override fun hashCode(): Int = -170914947
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object SplashReady : SplashAction() {
        override fun equals(other: Any?): Boolean = this === other || other is SplashReady
        override fun hashCode(): Int = 1718488913
        override fun toString(): String = "\u30a4\u30eb"
    }

    /**
     * As data classes, two actions with the same flag compare equal, e.g.
     * UpdateLocationPermission(true) equals another UpdateLocationPermission(true).
     */
    data class UpdateLocationPermission(val hasGrantedPermission: Boolean) : SplashAction()
    data class UpdateDmaPermission(val hasPermission: Boolean) : SplashAction()
}
