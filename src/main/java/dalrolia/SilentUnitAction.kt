/*
 * A () -> Unit value whose body is empty, so calling it has no effect.
 */
package dalrolia

val SilentUnitAction: () -> Unit = {}
