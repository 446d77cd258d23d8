/*
 * Declares a no-argument action whose empty body does nothing when called.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

internal fun HireInsuranceScreenAction2() {}
