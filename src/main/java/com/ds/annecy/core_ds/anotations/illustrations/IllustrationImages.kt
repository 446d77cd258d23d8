package com.ds.annecy.core_ds.anotations.illustrations

/**
 * MustBeDocumented lists this annotation and its brand in generated docs.
 */
@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class IllustrationImages(
    val brand: String
)
