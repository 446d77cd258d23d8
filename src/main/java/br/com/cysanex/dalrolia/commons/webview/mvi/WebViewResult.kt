/*
 * Sealed base type for web view results, with no members or state of its own.
 */
package br.com.cysanex.dalrolia.commons.webview.mvi

sealed class WebViewResult
