package dalrolia

/**
 * A function of three arguments, invoked as action(a, b, c).
 */
interface TriFunction<in A, in B, in C, out R> : (A, B, C) -> R
