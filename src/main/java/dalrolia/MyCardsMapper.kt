package dalrolia

/**
 * Type of the physical cards mapper (MyCardsMapped); its functions are called on the implementation.
 */
interface MyCardsMapper
