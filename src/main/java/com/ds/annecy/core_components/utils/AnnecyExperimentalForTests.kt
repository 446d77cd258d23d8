/*
 * Documented marker annotation, stored in class files but hidden from reflection.
 */
package com.ds.annecy.core_components.utils

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class AnnecyExperimentalForTests
