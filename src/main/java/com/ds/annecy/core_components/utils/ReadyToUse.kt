package com.ds.annecy.core_components.utils

/**
 * Marks components and functionalities that are ready to use.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ReadyToUse(
    val message: String = "All requirements approved"
)
