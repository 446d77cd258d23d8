/*
 * Click action that ignores its value and only writes a log line.
 */
package dalrolia

object NotImplementedClickAction : (Float) -> Unit {
    override fun invoke(value: Float) {
        SafeLogger.safePrintLog("ShortcutOrder", "Intentionally not implemented click action")
    }
}
