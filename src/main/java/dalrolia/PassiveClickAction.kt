/*
 * A click handler whose body is empty, so calling it does nothing.
 */
package dalrolia

val PassiveClickAction: () -> Unit = {}
