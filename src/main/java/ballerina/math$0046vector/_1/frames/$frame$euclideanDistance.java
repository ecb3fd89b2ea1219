/*
 * Plain public fields that keep euclideanDistance's locals across a yield; the class has no
 * methods, so only the function writes and reads them. The fields from _0 to _47 match
 * dotProduct's frame name for name and type for type. The four extra doubles _53, _56, _61 and _67
 * follow, then the same four bookkeeping fields.
 */
package ballerina.math$0046vector._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The locals of euclideanDistance, saved when its strand yields and restored when it resumes.
 */
public class $frame$euclideanDistance {
    public double _0;
    public ArrayValue _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public long _7;
    public ArrayValue _8;
    public long _12;
    public boolean _13;
    public ErrorValue _14;
    public BString _15;
    public ErrorValue _16;
    public MapValue _19;
    public MapValue _20;
    public double _21;
    public BObject _23;
    public long _24;
    public long _26;
    public ArrayValue _27;
    public BObject _37;
    public Object _42;
    public long _47;
    public double _53;
    public double _56;
    public double _61;
    public double _67;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
