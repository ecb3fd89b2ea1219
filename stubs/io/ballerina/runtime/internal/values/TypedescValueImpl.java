// Stand-in for the language runtime's type descriptor value, written from what the vector module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;

/**
 * The descriptor of a map type. The initial value entries of this stand-in carry no values, so
 * every map it makes starts empty.
 */
public class TypedescValueImpl {

    /**
     * Both arguments are dropped here, unlike the runtime, whose descriptor keeps the type it
     * describes.
     */
    public TypedescValueImpl(Type describingType, MapValue[] closures) {
    }

    /**
     * strand and initialValues are ignored, while the runtime fills the new value from the given
     * entries.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        return new MapValue(Map.of());
    }
}
