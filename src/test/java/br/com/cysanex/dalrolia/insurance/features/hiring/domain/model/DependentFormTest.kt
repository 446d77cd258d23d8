package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

import dalrolia.DependentListSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Hiring, dependents step: the dependent form's field rules and when its add button is enabled. */
class DependentFormTest {
    private val form = DependentForm()
    private fun listed(vararg cpfs: String) = object : DependentListSource {
        override val listOfDependents = cpfs.map { DependentForm(cpf = it) }
    }

    @Test fun cpfMustBeCompleteValidAndNotAlreadyListed() {
        assertEquals("Informe pelo menos 11 caracteres", form.validateCpf(mutableMapOf(), "1114447", listed())["cpf"])
        assertEquals("Informe um CPF válido", form.validateCpf(mutableMapOf(), "11144477736", listed())["cpf"])
        assertEquals("CPF já cadastrado", form.validateCpf(mutableMapOf(), "11144477735", listed("11144477735"))["cpf"])
        assertFalse(form.validateCpf(mutableMapOf("cpf" to "old"), "11144477735", listed()).containsKey("cpf"))
    }

    @Test fun namesNeedNameAndSurnameOfMoreThanThreeLetters() {
        assertEquals("Informe um nome e um sobrenome", form.validateName(mutableMapOf(), "Ana")["name"])
        assertEquals("Informe pelo menos 3 caracteres", form.validateNameMother(mutableMapOf(), "A B")["nameMother"])
        assertEquals("Este campo é de preenchimento obrigatório", form.validateNameMother(mutableMapOf(), "")["nameMother"])
        assertTrue(form.validateName(mutableMapOf(), "Ana Souza").isEmpty())
    }

    @Test fun birthDateMustBeCompleteRealAndNotInAFutureYear() {
        assertEquals("Este campo é de preenchimento obrigatório", form.validateDateBorn(mutableMapOf(), "010120")["dateBorn"])
        assertEquals("A data não pode ser uma data futura", form.validateDateBorn(mutableMapOf(), "01019999")["dateBorn"])
        assertEquals("Informe uma data válida", form.validateDateBorn(mutableMapOf(), "30022000")["dateBorn"])
        assertTrue(form.validateDateBorn(mutableMapOf(), "29022000").isEmpty())
    }

    @Test fun addButtonNeedsNoErrorsAndEveryField() {
        assertTrue(form.validateEnableButton(mutableMapOf(), "Ana Souza", "11144477735", "01012000", "Filho", "Maria Souza"))
        assertFalse(form.validateEnableButton(mutableMapOf(), "Ana Souza", "11144477735", "01012000", "", "Maria Souza"))
        assertFalse(form.validateEnableButton(mutableMapOf("cpf" to "x"), "Ana Souza", "11144477735", "01012000", "Filho", "Maria Souza"))
        assertEquals("Você precisa selecionar o grau de parentesco", form.validateDegreeOfKinship(mutableMapOf(), "")["degreeOfKinship"])
    }
}
