/*
 * Wraps the phone-capitals callback as a function object and forwards each call to it.
 */
package dalrolia

private class PhoneCapitalsClick(
    private val onClickPhoneCapitals: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickPhoneCapitals()
    }
}
