/*
 * An action that does nothing, for use wherever a () -> Unit callback is required.
 */
package dalrolia

internal object EmailChangeListBuilderAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
