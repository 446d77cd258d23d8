package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm

interface DependentListSource {
    /**
     * Returns the dependents as DependentForm entries, possibly an empty list.
     */
    fun getListOfDependents(): List<DependentForm>
}
