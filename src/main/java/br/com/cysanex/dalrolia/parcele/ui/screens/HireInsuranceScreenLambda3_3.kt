/*
 * Empty callback passed as the insurance sheet's confirm action.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal val easyInstallmentConfirmNoOp: () -> Unit = { }
