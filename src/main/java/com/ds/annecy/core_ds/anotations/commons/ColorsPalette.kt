package com.ds.annecy.core_ds.anotations.commons

/**
 * Runtime retention lets brand be read back through reflection.
 */
@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class ColorsPalette(
    val brand: String
)
