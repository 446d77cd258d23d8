/*
 * A shared () -> Unit lambda whose body is empty, so every call is ignored.
 */
package dalrolia

val PassiveUnitAction: () -> Unit = {}
