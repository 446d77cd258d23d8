package dalrolia

/**
 * No-op default; passing it leaves that action slot doing nothing.
 */
val EmptyUnitAction: () -> Unit = {}
