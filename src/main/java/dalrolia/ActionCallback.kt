/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package dalrolia

private object ActionCallback : Function0<Unit> {
    override fun invoke() = Unit
}
