/*
 * Rebuilds reflection-level Kotlin types with new type arguments or annotations, and returns the
 * receiver itself when nothing differs. KotlinType.replace folds the new annotations into the type
 * attributes through replaceAnnotations. It then splits a flexible type into its lower and upper
 * bounds and passes each bound to SimpleType.replace, while asSimpleType unwraps a type that must
 * already be simple.
 */
package dalrolia

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

@JvmOverloads
public fun KotlinType.replace(newArguments: List<TypeProjection> = arguments,
                              newAnnotations: Annotations = annotations,
                              newArgumentsForUpperBound: List<TypeProjection> = newArguments): KotlinType {
    // An empty newArguments list never counts as a change, so replace(emptyList()) with the same
    // annotations returns this unchanged; only a different non-empty list or a different
    // annotations instance triggers a rebuild.
    if (!newArguments.isEmpty() && newArguments !== arguments || newAnnotations !== annotations) {
        // Empty filtered annotations are swapped for the shared empty instance
        val attributes = replaceAnnotations(this.attributes,
            if (newAnnotations is FilteredAnnotations && newAnnotations.isEmpty()) (Annotations.Companion as Annotations.Companion).getEMPTY() else newAnnotations)
        // Both bounds receive the same attributes, but the upper bound takes
        // newArgumentsForUpperBound, so the two bounds' arguments can differ.
        return when (val unwrapped = unwrap()) {
            is FlexibleType -> KotlinTypeFactory.flexibleType(unwrapped.lowerBound.replace(newArguments, attributes), unwrapped.upperBound.replace(newArgumentsForUpperBound, attributes))
            is SimpleType -> unwrapped.replace(newArguments, attributes)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    else {
        return this
    }
}

public fun SimpleType.replace(newArguments: List<TypeProjection> = arguments, newAttributes: TypeAttributes = attributes): SimpleType
        = if (newArguments.isEmpty() && newAttributes === attributes)
            /**
             * An empty newArguments keeps the existing arguments and swaps only the attributes;
             * error types go through replaceArguments, and all other types are rebuilt through the
             * factory with the same constructor and nullability.
             */
            this else if (newArguments.isEmpty()) replaceAttributes(newAttributes) else if (this is ErrorType) replaceArguments(newArguments) as SimpleType else KotlinTypeFactory.simpleType(newAttributes, constructor, newArguments, isMarkedNullable)

/**
 * Flexible and other non-simple types fail here with an IllegalStateException from error().
 */
public fun KotlinType.asSimpleType(): SimpleType
        = (when(val type = unwrap()) {
            is SimpleType -> type
            else -> null
        }) ?: error("This is should be simple type: $this")
