/*
 * Plain public fields that keep vectorNorm's locals across a yield; the class has no methods, so
 * only the function writes and reads them. Its groups of long, BObject, ArrayValue and Object
 * fields appear twice, once from _9 to _33 and once from _55 to _79. Beside them are the MapValue
 * _34, the BString _5, the boolean _6 and eight doubles.
 */
package ballerina.math$0046vector._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The locals of vectorNorm, saved when its strand yields and restored when it resumes.
 */
public class $frame$vectorNorm {
    public double _0;
    public ArrayValue _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public double _7;
    public BObject _9;
    public long _10;
    public long _12;
    public ArrayValue _13;
    public long _17;
    public long _18;
    public BObject _23;
    public Object _28;
    public long _33;
    public MapValue _34;
    public double _39;
    public double _43;
    public double _47;
    public double _49;
    public double _53;
    public BObject _55;
    public long _56;
    public long _58;
    public ArrayValue _59;
    public BObject _69;
    public Object _74;
    public long _79;
    public double _85;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
