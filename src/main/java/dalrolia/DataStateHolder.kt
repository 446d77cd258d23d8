/*
 * Defines a sealed state type whose only value is one singleton object.
 */
package dalrolia

sealed interface DataStateHolder {

    object StateSingletonC : DataStateHolder
}
