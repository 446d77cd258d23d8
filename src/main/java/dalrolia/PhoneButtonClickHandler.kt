package dalrolia

/**
 * Handler para o clique no botão de telefone.
 */
private class PhoneButtonClickHandler(
    private val onClickPhoneButton: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // With a null callback the click does nothing.
        onClickPhoneButton?.invoke()
    }
}
