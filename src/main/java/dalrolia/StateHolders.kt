/*
 * Defines a sealed state type with two singleton values, so an exhaustive `when` needs two
 * branches.
 */
package dalrolia

sealed interface StateHolders {
    object StateSingletonA : StateHolders

    object StateSingletonB : StateHolders
}
