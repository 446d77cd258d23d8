/*
 * Declares a javax.inject qualifier whose brand string tells injected bindings apart.
 */
package com.ds.annecy.core_ds.anotations.illustrations

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class IllustrationImages(
    val brand: String
)
