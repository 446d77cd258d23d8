package dalrolia

/**
 * Shared no-op lambda; invoking it does nothing and returns Unit.
 */
internal val EmptyAction: () -> Unit = {}
