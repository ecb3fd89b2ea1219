// Stand-in for the language runtime's finite type, written from what the vector module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Set;

/**
 * A type made of a fixed set of values.
 */
public class BFiniteType implements Type {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, String originalName, Set<Object> valueSpace, int typeFlags) {
        // typeName, originalName and typeFlags are ignored here, while the runtime's BFiniteType
        // keeps them as the type's name and flags.
        this.valueSpace = valueSpace;
    }
}
