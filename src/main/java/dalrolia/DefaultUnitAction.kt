/*
 * Shared no-argument action whose body does nothing when invoked.
 */
package dalrolia

internal val DefaultUnitAction: () -> Unit = { }
