/*
 * Empty callback used as the legal-information sheet's confirm action.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal val legalInformationConfirmNoOp: () -> Unit = { }
