/*
 * Holds a lambda that takes no arguments and does nothing when invoked.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

internal val DetailsFeesChargedBottomSheetLambda2 = {}
