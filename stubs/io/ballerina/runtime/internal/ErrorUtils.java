// Stand-in for the language runtime's error factory, written from what the vector module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Errors that the runtime itself raises.
 */
public class ErrorUtils {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(PredefinedTypes.TYPE_ERROR, new BString("the strand was cancelled"), null, null);
    }
}
