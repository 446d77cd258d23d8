package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm

interface DependentListSource {
    /**
     * The dependents as DependentForm entries, possibly an empty list.
     */
    val listOfDependents: List<DependentForm>
}
