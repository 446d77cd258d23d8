package com.ds.annecy.core_ds.anotations.commons

/**
 * brand is mandatory; runtime retention exposes it to reflection at run time.
 */
@MustBeDocumented @Retention(AnnotationRetention.RUNTIME)
annotation class AnnecyTypography(
    val brand: String
)
