/*
 * Plain public fields that keep cosineSimilarity's locals across a yield; the class has no
 * methods, so the function alone writes and reads them. Unlike the frames of the other four
 * functions, it has no long or BObject field. The tests expect two frames saved when it yields:
 * this one and that of the call it is waiting on.
 */
package ballerina.math$0046vector._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The locals of cosineSimilarity, saved when its strand yields and restored when it resumes.
 */
public class $frame$cosineSimilarity {
    public double _0;
    public ArrayValue _1;
    public ArrayValue _2;
    public double _3;
    public ArrayValue _4;
    public Object _6;
    public BString _8;
    public double _12;
    public ArrayValue _13;
    public Object _15;
    public boolean _21;
    public double _23;
    public boolean _24;
    public ErrorValue _30;
    public ErrorValue _32;
    public MapValue _35;
    public MapValue _36;
    public ArrayValue _37;
    public ArrayValue _39;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
