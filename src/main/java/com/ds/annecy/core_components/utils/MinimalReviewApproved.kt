/*
 * Marker annotation, kept at runtime so reflection can read it, with a default message.
 */
package com.ds.annecy.core_components.utils

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MinimalReviewApproved(
    val message: String = "Minimal requirements approved"
)
