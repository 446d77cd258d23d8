/*
 * Empty sealed root for benefits screen actions, visible only within this module.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.state

internal sealed class BenefitsAction {

}
