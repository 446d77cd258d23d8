/*
 * Declares a contract for turning annotations into type attributes, with an optional type
 * constructor and declaration descriptor that both default to null.
 */
package dalrolia

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

public interface AttributesConverter {
    public fun toAttributes(annotations: Annotations, source: TypeConstructor? = null, type: DeclarationDescriptor?= null): TypeAttributes
}
