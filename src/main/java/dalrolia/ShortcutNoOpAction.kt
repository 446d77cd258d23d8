/*
 * A singleton click action that does nothing; ServiceDataItemContent passes it to its shortcuts.
 */
package dalrolia

internal object ShortcutNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
