/*
 * Another empty no-argument lambda; calling it does nothing and returns Unit.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal val secondPreviewNoOp: () -> Unit = { }
