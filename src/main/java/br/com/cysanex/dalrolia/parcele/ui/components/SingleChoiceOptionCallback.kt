/*
 * A private no-argument callback whose empty body makes invoking it do nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

private val SingleChoiceOptionCallback: () -> Unit = {}
