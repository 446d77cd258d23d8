package com.ds.annecy.core_components.exceptions

/**
 * An exception used by the Annecy components.
 *
 * @property message A detailed message describing the error.
 */
class AnnecyException(message: String) : Exception(message)
