/*
 * Sealed set of two singleton actions, so a when over them needs no else branch.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.action

sealed class VirtualCardOnboardingAction {
    data object OnboardingStepAction : VirtualCardOnboardingAction() {
        /**
         * Replaces the generated data-object toString, which would otherwise print the object
         * name.
         */
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    data object OnFinishOnboardingClick : VirtualCardOnboardingAction()
}
