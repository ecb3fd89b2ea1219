// Stand-in for the language runtime's map type, written from what the vector module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * The type of a map whose members are of the constraint type. This stand-in only names the type;
 * nothing here checks a map against its constraint.
 */
public class BMapType implements Type {

    /**
     * Both arguments are dropped, unlike the runtime, whose BMapType keeps its constraint type and
     * whether the map is read-only.
     */
    public BMapType(Type constraint, boolean readonly) {
    }
}
