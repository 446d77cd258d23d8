package br.com.cysanex.dalrolia.benefits.features.details.ui.mvi

/**
 * Sealed, so every exhaustive when over these actions must handle any subtype added here.
 */
sealed class BenefitsDetailsAction {
    data class OnButtonClicked(val buttonLabel: String) : BenefitsDetailsAction()

    // Chamadas dos eventos de aceitar ser redirecionado
    data class OnAcceptToBeRedirectedClicked(val buttonLabel: String) : BenefitsDetailsAction()

    /**
     * Overriding toString replaces the generated data object name, so logs and string output show
     * this literal instead of OnCloseClicked.
     */
    data object OnCloseClicked : BenefitsDetailsAction() {
        override fun toString(): String {
            return ("\u307e\u305f\u306f"
                )
        }

        }
    data object OnInit : BenefitsDetailsAction() {
        override fun toString(): String {
            return ("\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
                    )
        }

        }
    data object OnDismissBottomSheet : BenefitsDetailsAction() {
        override fun toString(): String {
            return ("\u30ed\u30ec\u30e0"
                    )
        }

    }
}
