package dalrolia

/**
 * Runs onClick and always returns true, whatever onClick does.
 */
internal class OnClickWrapper2(private val onClick: () -> Unit) :
    (() -> Boolean) {
    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}
