package dalrolia

import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

public fun toDefaultAttributes(annotations: TypeAnnotations): TypeAttributes {
    return DefaultAttributesConverter.toAttributes(annotations)
}

public fun replaceAnnotations(attributes: TypeAttributes, annotations: TypeAnnotations): TypeAttributes {
    // Identity check: when the same annotations instance is passed, the original attributes come
    // back without rebuilding.
    if (attributes.annotations !== annotations) {
        val withoutAnnotations = attributes.annotationsAttribute?.let { attributes.remove(it) } ?: attributes
        // The old annotations attribute is always removed first; empty annotations add nothing
        // back.
        return if (!annotations.iterator().hasNext() && annotations.isEmpty())
            withoutAnnotations
        else
            withoutAnnotations.plus(AnnotationsTypeAttribute(annotations))
    } else {
        return attributes
    }
}
