/*
 * Wraps the phone-others callback as a function object and forwards each call to it.
 */
package dalrolia

private class PhoneOthersClick(
    private val onClickPhoneOthers: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickPhoneOthers()
    }
}
