// Stand-in for the language runtime's map value, written from what the vector module calls.
package io.ballerina.runtime.internal.values;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map value. This stand-in holds a copy of the entries it is made from, which no call can
 * change afterwards.
 */
public class MapValue extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public MapValue(Map<?, ?> entries) {
        // Adding or removing an entry throws UnsupportedOperationException, because put comes from
        // AbstractMap and the copy is unmodifiable. This differs from the runtime's map values,
        // which can change unless they are read-only.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
