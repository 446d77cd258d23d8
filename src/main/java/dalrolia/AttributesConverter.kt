package dalrolia

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

public interface AttributesConverter {
    /**
     * Source and type default to null, so callers may pass annotations alone.
     */
    public fun toAttributes(annotations: TypeAnnotations, source: AttributeSource? = null, type: AttributeContext?= null): TypeAttributes
}
