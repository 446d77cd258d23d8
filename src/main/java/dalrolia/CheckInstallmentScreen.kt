package dalrolia

object CheckInstallmentScreen {

    // Shared counters, updated by the other members of this class
    @JvmField
    var stateIndex = 0
    /**
     * JvmField exposes this to Java as a plain static field, with no getter or setter.
     */
    @JvmField
    var flowIndex = 1

    private const val MY_EMPTY_STATE = "textEmptyStateTile"
    private const val MY_WARNING = "warningInlineMessageTag"
    private const val MY_PROGRESS = "progress"
    private const val MY_INSTALLMENT_PAYED = "installmentPayed"
    private const val MY_INSTALLMENT_TO_WIN = "installmentToWin"
    private const val MY_TEXT_DISCLAMER = "textDisclamer"
    private const val MY_TEXT_TITLE = "textTitle"
    private const val MY_BUTTON_BACK = "buttonBackHome"
    private const val MY_MODAL_TEXT = "textModalTitle"
    private const val NRPP = "NRPP"
    private const val WARNING = "warning"
    private const val ZERO = 0
    /**
     * Equal to NEED_TO_PAY_INSTALLMENTS, but kept as a separate constant so either value can
     * change on its own.
     */
    private const val CLIENT_IN_DEBT = 2
    private const val NEED_TO_PAY_INSTALLMENTS = 2
}
