// Stand-in for the language runtime's type descriptor value, written from what the vector module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * A type descriptor, which makes new values of the type it describes.
 */
public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
