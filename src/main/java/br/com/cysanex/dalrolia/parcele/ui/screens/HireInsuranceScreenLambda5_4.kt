/*
 * Empty no-argument lambda, separate from the other two preview no-ops.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal val thirdPreviewNoOp: () -> Unit = { }
