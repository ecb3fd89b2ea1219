// Stand-in for the language runtime's type checker, written from what the vector module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Objects;

/**
 * Equality, conversion and cast checks on values. This stand-in casts only to finite types.
 */
public class TypeChecker {

    public static boolean isEqual(Object lhsValue, Object rhsValue) {
        return Objects.equals(lhsValue, rhsValue);
    }

    /**
     * Casts to Long, so a float or any other value throws ClassCastException, unlike the runtime's
     * anyToInt, which converts floats, decimals and other numeric values.
     */
    public static long anyToInt(Object sourceVal) {
        return (Long) sourceVal;
    }

    public static Object checkCast(Object sourceVal, Type targetType) {
        // Every target that is not a BFiniteType fails, even when the value fits it, unlike the
        // runtime, which checks a value against any type.
        if (targetType instanceof BFiniteType && ((BFiniteType) targetType).valueSpace.contains(sourceVal)) {
            return sourceVal;
        }
        throw new ErrorValue(PredefinedTypes.TYPE_ERROR,
                new BString("incompatible types: the value is not of the target type"), null, null);
    }
}
