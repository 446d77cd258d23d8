/*
 * Sealed web view actions: an error description, a loading flag, or an empty action.
 */
package br.com.cysanex.dalrolia.commons.webview.mvi

sealed class WebViewAction {
    data class OnError(val exceptionDescription : String) : WebViewAction()

    data class IsLoading(val isLoading : Boolean) : WebViewAction()

    object Empty : WebViewAction() {
        /**
         * Any Empty instance counts as equal, and hashCode returns one constant to match.
         */
        override fun equals(other: Any?): Boolean = other is Empty

        override fun hashCode(): Int = -925929397

        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }
}
