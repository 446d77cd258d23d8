/*
 * Internal developer menu result type with no fields or behavior.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi

internal class DeveloperMenuResult
