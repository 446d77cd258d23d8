/*
 * Holds the fields of one dependent entry and validates them against a shared error map keyed by
 * field name. Each validate method looks only at its argument values, never at the instance
 * properties. It sets or removes one key in the map it is given and returns that same map. The
 * caller runs the field validators first and then calls validateEnableButton, which reads the
 * accumulated map together with the raw inputs.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

import br.com.cysanex.dalrolia.commons.utils.CPFUtils
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import dalrolia.DependentListSource
import dalrolia.containSpecialCharacter
import dalrolia.isValidNameAndSurname

data class DependentForm(
    val name: String = "",
    val cpf: String = "",
    val dateBorn: String = "",
    var degreeOfKinship: String = "",
    val nameMother: String = "",
    val errorValidateFormDependent: MutableMap<String, String> = mutableMapOf<String, String>()
) {

  /**
   * Returns true only when no field error is recorded and all five inputs are non-empty; an empty
   * map alone is not enough for a field that was never validated.
   */
  fun validateEnableButton(map: MutableMap<String, String>,
                           newName: String, newCpf : String,
                           newDateBorn : String, newDegree : String, newNameMother: String
  ): Boolean = map.isEmpty() && newName.isNotEmpty() && newCpf.isNotEmpty() &&
      newDateBorn.isNotEmpty() && newDegree.isNotEmpty() && newNameMother.isNotEmpty()

  fun validateNameMother(errorValidateFormDependent: MutableMap<String, String>, newNameMother: String
  ): MutableMap<String, String> {
    val thereIsAnSpecialCharacterNameMother = newNameMother.containSpecialCharacter()

    when {
      newNameMother.isEmpty() -> {
        errorValidateFormDependent["nameMother"] =
          "Este campo é de preenchimento obrigatório"
      }
      // A name that fails isValidNameAndSurname falls to the else branch, so that check is applied
      // before the length and special-character checks.
      newNameMother.isValidNameAndSurname() -> {
        // Only lengths of four or more reach the special-character check; a three-letter name gets
        // the minimum-length message.
        if (newNameMother.length > 3) {
          if (!thereIsAnSpecialCharacterNameMother) {
            errorValidateFormDependent.remove("nameMother")
          } else {
            errorValidateFormDependent["nameMother"] =
              "Não é possível inserir caracteres especiais"
          }
        } else {
          errorValidateFormDependent["nameMother"] =
            "Informe pelo menos 3 caracteres"
        }
      }
      else -> {
        errorValidateFormDependent["nameMother"] =
          "Informe um nome e um sobrenome"
      }
    }
    return errorValidateFormDependent
  }

  fun validateDegreeOfKinship(errorValidateFormDependent: MutableMap<String, String>, newDegree: String
  ) :MutableMap<String, String>  {
    // Any non-empty selection clears the error, because the value itself is not checked.
    if (newDegree.isEmpty()) {
      errorValidateFormDependent["degreeOfKinship"] = "Você precisa selecionar o grau de parentesco"
    } else {
      errorValidateFormDependent.remove("degreeOfKinship")
    }
    return errorValidateFormDependent
  }

  fun validateDateBorn(errorValidateFormDependent: MutableMap<String, String>, newDateBorn: String
  ): MutableMap<String, String> {
    // The branches run in order, so a short value never reaches the DateUtils checks, and the
    // future-date check comes before the validity check.
    when {
      // A seven-character value gets the required-field message rather than a format message.
      newDateBorn.length < 8 -> errorValidateFormDependent["dateBorn"] =
        "Este campo é de preenchimento obrigatório"
      !DateUtils().compareDateBornIsBeforeDateNow(newDateBorn) -> errorValidateFormDependent["dateBorn"] =
        "A data não pode ser uma data futura"
      !DateUtils().dateIsValid(newDateBorn) -> errorValidateFormDependent["dateBorn"] =
        "Informe uma data válida"
      else -> errorValidateFormDependent.remove("dateBorn")
    }
    return errorValidateFormDependent
  }

  fun validateCpf(errorValidateFormDependent: MutableMap<String, String>, newCpf: String,
                          dependentListSource: DependentListSource
  ): MutableMap<String, String> {
    // Compares the raw string with every listed dependent's cpf, so the duplicate message wins
    // over all the format checks below.
    val thereIsCPF = dependentListSource.listOfDependents.filter {
      it.cpf == newCpf
    }

    if (thereIsCPF.isEmpty()) {
      when {
        newCpf.isEmpty() -> errorValidateFormDependent["cpf"] =
          "Este campo é de preenchimento obrigatório"
        // A ten-character value falls to the minimum-length message; eleven or more characters go
        // to CPFUtils.
        newCpf.length >= 11 -> {
          if (!CPFUtils.myValidateCPF(newCpf)) {
            errorValidateFormDependent["cpf"] = "Informe um CPF válido"
          } else {
            errorValidateFormDependent.remove("cpf")
          }
        }
        else -> errorValidateFormDependent["cpf"] =
          "Informe pelo menos 11 caracteres"
      }
    } else {
      // The key is set here without any format check being run.
      errorValidateFormDependent["cpf"] = "CPF já cadastrado"
    }
    return errorValidateFormDependent
  }

  fun validateName(errorValidateFormDependent: MutableMap<String, String>, newName: String
  ): MutableMap<String, String> {
    val thereIsAnSpecialCharacterName = newName.containSpecialCharacter()

    when {
      newName.isEmpty() -> errorValidateFormDependent["name"] =
        "Este campo é de preenchimento obrigatório"
      newName.isValidNameAndSurname() -> {
        // Uses the same branch order and thresholds as validateNameMother, so the two messages
        // stay consistent.
        if (newName.length > 3) {
          if (thereIsAnSpecialCharacterName) {
            errorValidateFormDependent["name"] =
              "Não é possível inserir caracteres especiais"
          } else {
            errorValidateFormDependent.remove("name")
          }
        } else {
          errorValidateFormDependent["name"] =
            "Informe pelo menos 3 caracteres"
        }
      }
      else -> errorValidateFormDependent["name"] =
        "Informe um nome e um sobrenome"
    }
    // Returns the same map that was passed in, after changing it in place.
    return errorValidateFormDependent
  }
}
