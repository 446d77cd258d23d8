package dalrolia

/**
 * File-private top-level state; starts at 1, unlike stateCounter at 0.
 */
private var stateIndex = 1
private var stateCounter: Int = 0
