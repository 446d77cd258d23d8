package dalrolia

fun Int?.orZero(): Int = this ?: 0
