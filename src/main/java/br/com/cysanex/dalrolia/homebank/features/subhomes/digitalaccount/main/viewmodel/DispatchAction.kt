package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel

// Callback that does nothing when invoked.
internal object DispatchAction : () -> Unit {

    /**
     * Being an object, one shared instance serves every caller.
     */
    override fun invoke()  {
        performDispatch()
    }

    private  fun  performDispatch(): Unit{
    }
}
