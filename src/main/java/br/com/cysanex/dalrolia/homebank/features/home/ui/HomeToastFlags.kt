package br.com.cysanex.dalrolia.homebank.features.home.ui

/**
 * One-shot toasts other screens ask the home to show on its next resume. Plain properties, so
 * other screens can reach them through INSTANCE and their setters.
 */
object HomeToastFlags {
    var showToastAppReviewSent: Boolean = false

    var showToastShortcutsChanged: Boolean = false
}
