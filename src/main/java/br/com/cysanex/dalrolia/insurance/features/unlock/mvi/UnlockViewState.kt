/*
 * View state for the unlock screen; it holds no properties.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.mvi

class UnlockViewState {

}
