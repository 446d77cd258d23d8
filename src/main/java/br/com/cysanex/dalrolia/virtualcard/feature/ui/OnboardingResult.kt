package br.com.cysanex.dalrolia.virtualcard.feature.ui

/**
 * Outcome the onboarding screen returns under the "onResult" extra.
 */
enum class OnboardingResult {
    Success
}
