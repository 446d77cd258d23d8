/*
 * Turns annotations into type attributes, either fresh through the default translator or by
 * swapping the annotations entry inside an existing attribute set.
 */
package dalrolia

import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt.getAnnotations
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt.getAnnotationsAttribute
import kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator

public fun toDefaultAttributes(annotations: Annotations): TypeAttributes {
    return DefaultTypeAttributeTranslator.INSTANCE.toAttributes(annotations, null, null)
}

/**
 * Compares by identity, so an equal but distinct Annotations object still forces a rebuild: any
 * old annotations attribute is removed, and a new one is added only when the new annotations are
 * non-empty.
 */
public fun replaceAnnotations(attributes: TypeAttributes, annotations: Annotations): TypeAttributes {
    if (getAnnotations(attributes) !== annotations) {
        val withoutAnnotations = getAnnotationsAttribute(attributes)?.let { attributes.remove(it) } ?: attributes
        return if (!annotations.iterator().hasNext() && annotations.isEmpty())
            withoutAnnotations
        else
            withoutAnnotations.plus(AnnotationsTypeAttribute(annotations))
    } else {
        return attributes
    }
}
