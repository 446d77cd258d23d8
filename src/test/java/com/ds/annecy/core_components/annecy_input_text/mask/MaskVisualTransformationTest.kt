package com.ds.annecy.core_components.annecy_input_text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input mask AnnecyInputText applies (login CPF "###.###.###-##", cell phone "(##) #####-####"). */
class MaskVisualTransformationTest {
    private val cpf = MaskVisualTransformation("###.###.###-##")

    @Test fun `typed digits are shown through the mask up to the last one typed`() {
        assertEquals("111.444.777-35", cpf.filter(AnnotatedString("11144477735")).text.text)
        assertEquals("111.44", cpf.filter(AnnotatedString("11144")).text.text)
        assertEquals("(11) 98765-4321", MaskVisualTransformation("(##) #####-####").filter(AnnotatedString("11987654321")).text.text)
    }

    @Test fun `the cursor maps between typed and shown positions`() {
        val mapping = cpf.filter(AnnotatedString("1114447")).offsetMapping
        assertEquals(5, mapping.originalToTransformed(4))
        assertEquals(9, mapping.originalToTransformed(7))
        assertEquals(4, mapping.transformedToOriginal(5))
        assertEquals(7, mapping.transformedToOriginal(9))
    }

    @Test fun `password keyboards hide the text until shown, and an empty mask leaves it as typed`() {
        assertTrue(cpf.getVisualTransformation(AnnecyKeyboardType.NumberPassword, false) is PasswordVisualTransformation)
        assertSame(cpf, cpf.getVisualTransformation(AnnecyKeyboardType.NumberPassword, true))
        assertSame(VisualTransformation.None, MaskVisualTransformation("").getVisualTransformation(AnnecyKeyboardType.Number, false))
    }
}
