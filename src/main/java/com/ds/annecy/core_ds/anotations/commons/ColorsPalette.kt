/*
 * Declares a javax.inject qualifier whose brand string tells injected bindings apart.
 */
package com.ds.annecy.core_ds.anotations.commons

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class ColorsPalette(
    val brand: String
)
