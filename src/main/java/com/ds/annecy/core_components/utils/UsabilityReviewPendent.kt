package com.ds.annecy.core_components.utils

/**
 * Marks a function, class or interface whose usability review is pending.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class UsabilityReviewPendent
