/*
 * Empty lambda with no arguments; invoking it has no effect.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal val firstPreviewNoOp: () -> Unit = { }
