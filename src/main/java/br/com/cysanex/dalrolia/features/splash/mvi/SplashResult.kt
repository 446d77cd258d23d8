/*
 * Lists the fixed set of singleton outcomes the splash flow can produce, so a when over
 * SplashResult needs no else branch. Six of the eight objects override toString with fixed
 * strings, so their printed text is not their name.
 */
package br.com.cysanex.dalrolia.features.splash.mvi

sealed class SplashResult {
    /**
     * With no override, a data object's toString returns its own name, so this prints FirstAccess;
     * ShowDmaScreen behaves the same way.
     */
    data object FirstAccess : SplashResult()
    data object ForceUpdate : SplashResult() {
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }
    data object RequestLocationPermission : SplashResult() {
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }
    data object Maintenance : SplashResult() {
        override fun toString(): String = "\u307e\u305f\u306f"
    }
    data object PreLogin : SplashResult() {
        override fun toString(): String = "\u30a4\u30eb"
    }
    data object ShowDmaScreen : SplashResult()
    data object SuggestUpdate : SplashResult() {
        override fun toString(): String = "\u30a4\u30ba\u30af\u30f3"
    }
    data object UnsecureDevice : SplashResult() {
        override fun toString(): String = "jskdbche"
    }
}
