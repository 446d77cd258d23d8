package dalrolia

// No-op action.
internal val NoOpUnitAction: () -> Unit = { }
