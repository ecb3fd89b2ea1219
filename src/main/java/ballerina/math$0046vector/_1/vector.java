/*
 * Computes vector norms, dot products, cosine similarity and Euclidean and Manhattan distances
 * over float arrays. Each method is a resumable state machine running on a runtime strand. On
 * entry, a positive strand.resumeIndex means the method restores its locals from a typed frame
 * popped off strand.frames; otherwise it starts fresh. On a yield it saves them into a new frame,
 * pushes it and returns, and an integer state says which step to re-enter. cosineSimilarity calls
 * vectorNorm twice and then dotProduct, so their frames stack below its own. dotProduct and both
 * distances throw an error when the two arrays differ in length.
 */
package ballerina.math$0046vector._1;

import ballerina.lang$0046__internal._0.int_range;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046float._0.float_;
import ballerina.lang$0046value._0.value;
import ballerina.math$0046vector._1.constants.$_string_constants_0;
import ballerina.math$0046vector._1.frames.$frame$cosineSimilarity;
import ballerina.math$0046vector._1.frames.$frame$dotProduct;
import ballerina.math$0046vector._1.frames.$frame$euclideanDistance;
import ballerina.math$0046vector._1.frames.$frame$manhattanDistance;
import ballerina.math$0046vector._1.frames.$frame$vectorNorm;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Has only static methods and no fields, so everything that must survive a yield is carried in the
 * frame objects pushed onto the strand.
 */
public class vector {

    /**
     * Calculates the vector norm of a vector space.
     *
     * + v - the vector for which the norm is calculated
     * + p - the type of norm to calculate; the first string constant selects the
     *       square root of the sum of squares, anything else the sum of absolute values
     * + return - the norm of the vector
     */
    public static double vectorNorm(Strand strand, ArrayValue v, Object p) {
        // Every local is declared up front with a default so it can be written to and read back
        // from the frame. The square-root path uses the square* variables and the absolute-value
        // path the abs* variables. key, condition, length, one, entry, term and result are shared
        // by both paths.
        BString key = null;
        int condition = 0;
        double squareSum = 0.0;
        BObject squareRange = null;
        long squareStart = 0L;
        long squareEnd = 0L;
        ArrayValue squareVector = null;
        long length = 0L;
        long one = 0L;
        BObject squareIterator = null;
        Object squareNext = null;
        long squareIndex = 0L;
        MapValue entry = null;
        double element = 0.0;
        double exponent = 0.0;
        double term = 0.0;
        double squareTotal = 0.0;
        double absSum = 0.0;
        BObject absRange = null;
        long absStart = 0L;
        long absEnd = 0L;
        ArrayValue absVector = null;
        BObject absIterator = null;
        Object absNext = null;
        long absIndex = 0L;
        double absElement = 0.0;
        double result = 0.0;
        // state selects where a pass through the loop starts. States 0 and 1 choose the path, 2 to
        // 10 belong to the square-root path and 12 to 19 to the absolute-value path, while 11, 20
        // and 21 only return the stored result. running is set back to 1 whenever a loop iteration
        // must jump back to its next call.
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A fresh call takes the next invocation number from the strand and advances the strand's
        // counter. A resumed call reuses the number saved in its frame, so the counter grows once
        // per real call, not once per resumption.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$vectorNorm frame = ($frame$vectorNorm) strand.frames.pop();
            result = frame._0;
            v = frame._1;
            p = frame._2;
            key = frame._5;
            // Flags are kept as int 1 or 0 in this method but stored in the frame as booleans, so
            // each restore and save converts between the two.
            condition = frame._6 ? 1 : 0;
            squareSum = frame._7;
            squareRange = frame._9;
            squareStart = frame._10;
            squareEnd = frame._12;
            squareVector = frame._13;
            length = frame._17;
            one = frame._18;
            squareIterator = frame._23;
            squareNext = frame._28;
            squareIndex = frame._33;
            entry = frame._34;
            element = frame._39;
            exponent = frame._43;
            term = frame._47;
            squareTotal = frame._49;
            absSum = frame._53;
            absRange = frame._55;
            absStart = frame._56;
            absEnd = frame._58;
            absVector = frame._59;
            absIterator = frame._69;
            absNext = frame._74;
            absIndex = frame._79;
            absElement = frame._85;
            // The saved state is the step that was in progress when the strand yielded, so the
            // switch below jumps straight back into the call that yielded.
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is tested once per entry, after any restore, so a cancelled strand stops
        // both on a fresh call and on resumption before doing more work.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // One pass runs from the current state until it returns, yields, or sets running to 1 with
        // a new state to start the next element of a loop.
        while (running != 0) {
            running = 0;
            // The nested labelled blocks let a switch case jump forward. Breaking out of a label
            // continues with the statement after that block, so the code below the switch is laid
            // out in the order the blocks close, and each label leads to one step of the square
            // path.
            squareLoopContinue: {
                suspend: {
                    squarePow: {
                        squareSqrt: {
                            squareCheck: {
                                squareNextCall: {
                                    squareLoopHead: {
                                        squareIteratorCall: {
                                            squareRangeCall: {
                                                squareLengthCall: {
                                                    absLoopContinue: {
                                                        // States 0, 1 and 12 to 17 fall through in sequence.
                                                        // The remaining cases only break to the label whose
                                                        // following code is the step with that number, or
                                                        // return.
                                                        switch (state) {
                                                            case 0:
                                                                {
                                                                    // The norm kind is compared with the first string
                                                                    // constant using Ballerina equality. A match sets
                                                                    // condition to 1 and selects the square root of the
                                                                    // sum of squares; any other value selects the sum of
                                                                    // absolute values. For v = [3.0, 4.0] the first
                                                                    // gives sqrt(9 + 16) = 5.0 and the second 3 + 4 =
                                                                    // 7.0.
                                                                    key = $_string_constants_0.$bString0;
                                                                    condition = TypeChecker.isEqual(p, key) ? 1 : 0;
                                                                }
                                                            case 1:
                                                                {
                                                                    if (condition > 0) {
                                                                        // The square path starts with a zero sum and range
                                                                        // start 0, then jumps past squareLengthCall to its
                                                                        // own length call at state 2.
                                                                        squareSum = 0.0;
                                                                        squareStart = 0L;
                                                                        squareVector = v;
                                                                        break squareLengthCall;
                                                                    }
                                                                    // The absolute-value path gets the same setup with
                                                                    // its own variables and falls straight into its
                                                                    // length call at state 12.
                                                                    absSum = 0.0;
                                                                    absStart = 0L;
                                                                    absVector = v;
                                                                }
                                                            case 12:
                                                                state = 12;
                                                                // State is set before each runtime call so that, if
                                                                // the call yields, resuming repeats that same call
                                                                // instead of skipping it. The result is used only
                                                                // after the isYielded check.
                                                                length = array.length(strand, absVector);
                                                                if (strand.isYielded()) {
                                                                    // The location text and BLOCKED status are stored in
                                                                    // the saved frame along with the locals.
                                                                    yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:45)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break suspend;
                                                                }
                                                                one = 1L;
                                                                // The int range is inclusive at both ends, so the
                                                                // end is length minus one, and subtractExact throws
                                                                // on long overflow. An empty vector gives end -1, so
                                                                // the range 0..-1 has no members and the norm stays
                                                                // 0.0.
                                                                absEnd = MathUtils.subtractExact(length, one);
                                                            case 13:
                                                                state = 13;
                                                                // Builds the index range that the loop walks; it is
                                                                // iterated through its own methods rather than a
                                                                // Java loop so that every step can yield.
                                                                absRange = int_range.createIntRange(strand, absStart, absEnd);
                                                                if (strand.isYielded()) {
                                                                    yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:45)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break suspend;
                                                                }
                                                            case 14:
                                                                {
                                                                    state = 14;
                                                                    BObject receiver = absRange;
                                                                    Object[] args = new Object[1];
                                                                    args[0] = absRange;
                                                                    // The iterator method is called on the range with
                                                                    // the range itself as the only argument; the next
                                                                    // calls below pass the iterator the same way.
                                                                    absIterator = (BObject) receiver.call(strand,
                                                                            "iterator", args);
                                                                    if (strand.isYielded()) {
                                                                        yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:45)";
                                                                        yieldStatus = "BLOCKED";
                                                                        break suspend;
                                                                    }
                                                                }
                                                            // Case 15 is the loop head reached after each
                                                            // element. State moves to 16 before next is called
                                                            // so that a yield there resumes at the same call.
                                                            case 15:
                                                            case 16:
                                                                {
                                                                    state = 16;
                                                                    BObject receiver = absIterator;
                                                                    Object[] args = new Object[1];
                                                                    args[0] = absIterator;
                                                                    absNext = receiver.call(strand, "next", args);
                                                                    if (strand.isYielded()) {
                                                                        yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:45)";
                                                                        yieldStatus = "BLOCKED";
                                                                        break suspend;
                                                                    }
                                                                    // next returns null once the range is exhausted,
                                                                    // which sets condition to 0 and ends the loop.
                                                                    condition = absNext != null ? 1 : 0;
                                                                }
                                                            case 17:
                                                                {
                                                                    if (condition > 0) {
                                                                        // A non-null result is a record whose field, named
                                                                        // by the second string constant, holds the current
                                                                        // index. It is converted to int and used to read the
                                                                        // float at that position of v.
                                                                        entry = (MapValue) absNext;
                                                                        key = $_string_constants_0.$bString1;
                                                                        absIndex = TypeChecker.anyToInt(entry.get(key));
                                                                        absElement = v.getFloat(absIndex);
                                                                        // Leaving the switch reaches the absolute-value step
                                                                        // after it, which adds the term and then restarts
                                                                        // the loop at state 15.
                                                                        break;
                                                                    }
                                                                    // When the iterator is exhausted the running sum of
                                                                    // absolute values becomes the result and falls
                                                                    // through to the return.
                                                                    result = absSum;
                                                                }
                                                            case 20:
                                                                {
                                                                    return result;
                                                                }
                                                            // Cases 2 to 10 resume the square path by breaking
                                                            // to the label placed just before their step, for
                                                            // example state 8 reaches the pow call and state 10
                                                            // the square root.
                                                            case 2:
                                                                break squareLengthCall;
                                                            case 3:
                                                                break squareRangeCall;
                                                            case 4:
                                                                break squareIteratorCall;
                                                            case 5:
                                                                break squareLoopHead;
                                                            case 6:
                                                                break squareNextCall;
                                                            case 7:
                                                                break squareCheck;
                                                            case 8:
                                                                break squarePow;
                                                            case 9:
                                                                break squareLoopContinue;
                                                            case 10:
                                                                break squareSqrt;
                                                            case 11:
                                                                {
                                                                    return result;
                                                                }
                                                            case 18:
                                                                break;
                                                            case 19:
                                                                break absLoopContinue;
                                                            case 21:
                                                                {
                                                                    return result;
                                                                }
                                                            // A state outside these cases goes straight to
                                                            // saving a frame without running any step.
                                                            default:
                                                                break suspend;
                                                        }
                                                        // State 18 marks the abs call, and case 18 only
                                                        // breaks out of the switch, so a yield here resumes
                                                        // at this same call.
                                                        state = 18;
                                                        term = float_.abs(strand, absElement);
                                                        if (strand.isYielded()) {
                                                            yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:46)";
                                                            yieldStatus = "BLOCKED";
                                                            break suspend;
                                                        }
                                                        // The term is added only after the yield check, so
                                                        // an abs call that yields and is repeated on resume
                                                        // is counted once.
                                                        absSum += term;
                                                    }
                                                    // Leaving absLoopContinue, after a term is added or
                                                    // at state 19, loops back to the next call at state
                                                    // 15.
                                                    running = 1;
                                                    state = 15;
                                                    continue;
                                                }
                                                // The square path mirrors the absolute-value one: it
                                                // gets the length, then an inclusive range
                                                // 0..length-1, then an iterator over it.
                                                state = 2;
                                                length = array.length(strand, squareVector);
                                                if (strand.isYielded()) {
                                                    yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:39)";
                                                    yieldStatus = "BLOCKED";
                                                    break suspend;
                                                }
                                                one = 1L;
                                                squareEnd = MathUtils.subtractExact(length, one);
                                            }
                                            state = 3;
                                            squareRange = int_range.createIntRange(strand, squareStart, squareEnd);
                                            if (strand.isYielded()) {
                                                yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:39)";
                                                yieldStatus = "BLOCKED";
                                                break suspend;
                                            }
                                        }
                                        state = 4;
                                        BObject receiver = squareRange;
                                        Object[] args = new Object[1];
                                        args[0] = squareRange;
                                        squareIterator = (BObject) receiver.call(strand, "iterator", args);
                                        if (strand.isYielded()) {
                                            yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:39)";
                                            yieldStatus = "BLOCKED";
                                            break suspend;
                                        }
                                    }
                                }
                                // Every element of the square loop starts here. Breaking
                                // squareLoopHead at state 5 or squareNextCall at state 6 both land
                                // on this next call, since nothing runs between the end of those
                                // two blocks.
                                state = 6;
                                BObject receiver = squareIterator;
                                Object[] args = new Object[1];
                                args[0] = squareIterator;
                                squareNext = receiver.call(strand, "next", args);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:39)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                // A null from next ends the loop, as on the absolute-value path.
                                condition = squareNext != null ? 1 : 0;
                            }
                            // A produced index reads the element from v and sets exponent 2.0,
                            // then breaks past squarePow to reach the pow step that squares it.
                            if (condition > 0) {
                                entry = (MapValue) squareNext;
                                key = $_string_constants_0.$bString1;
                                squareIndex = TypeChecker.anyToInt(entry.get(key));
                                element = v.getFloat(squareIndex);
                                exponent = 2.0;
                                break squarePow;
                            }
                            // An exhausted iterator moves the sum of squares into squareTotal for
                            // the square root; for [3.0, 4.0] that is sqrt(25.0) = 5.0.
                            squareTotal = squareSum;
                        }
                        state = 10;
                        // State 10 marks the sqrt call, so a yield here resumes through case 10,
                        // which breaks squareSqrt and repeats the root of the restored
                        // squareTotal.
                        result = float_.sqrt(strand, squareTotal);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:42)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        return result;
                    }
                    state = 8;
                    // When pow returns without yielding, the square is added and breaking
                    // squareLoopContinue sets state 5 to fetch the next index. When it yields, the
                    // add is skipped and state 8 repeats the pow on resume.
                    term = float_.pow(strand, element, exponent);
                    if (!strand.isYielded()) {
                        squareSum += term;
                        break squareLoopContinue;
                    }
                    yieldLocation = "ballerina.math.vector.1.0.2:vectorNorm(vector.bal:40)";
                    yieldStatus = "BLOCKED";
                }
                // Save the locals so the call can resume after the yield
                $frame$vectorNorm frame = new $frame$vectorNorm();
                // Each local is written to the same frame field that the restore block reads at
                // entry. A variable added to only one of the two places would come back as its
                // default after a resume.
                frame._0 = result;
                frame._1 = v;
                frame._2 = p;
                frame._5 = key;
                frame._6 = condition != 0;
                frame._7 = squareSum;
                frame._9 = squareRange;
                frame._10 = squareStart;
                frame._12 = squareEnd;
                frame._13 = squareVector;
                frame._17 = length;
                frame._18 = one;
                frame._23 = squareIterator;
                frame._28 = squareNext;
                frame._33 = squareIndex;
                frame._34 = entry;
                frame._39 = element;
                frame._43 = exponent;
                frame._47 = term;
                frame._49 = squareTotal;
                frame._53 = absSum;
                frame._55 = absRange;
                frame._56 = absStart;
                frame._58 = absEnd;
                frame._59 = absVector;
                frame._69 = absIterator;
                frame._74 = absNext;
                frame._79 = absIndex;
                frame._85 = absElement;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                // Pushing the frame and incrementing resumeIndex record one more frame to restore.
                // Because running is still 0, the continue leaves the loop and the method returns
                // whatever result holds; callers in this class check isYielded before using a
                // returned value.
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
            }
            // Reached after a square is added, or at state 9 on resume. State 5 jumps back to the
            // next call for the following element.
            running = 1;
            state = 5;
        }
        // Reached only after a yield has saved a frame, since each completed path returns from
        // inside the loop.
        return result;
    }


    /**
     * Calculates the dot product of two vectors.
     *
     * + v1 - the first vector
     * + v2 - the second vector
     * + return - the dot product of v1 and v2, or an error if the vectors have different lengths
     */
    public static double dotProduct(Strand strand, ArrayValue v1, ArrayValue v2) {
        // Locals mirror the fields of the dotProduct frame. length and otherLength first hold the
        // two array lengths, and otherLength is later reused for the constant 1 that gives the
        // range end.
        ArrayValue firstVector = null;
        long length = 0L;
        ArrayValue secondVector = null;
        long otherLength = 0L;
        int condition = 0;
        ErrorValue error = null;
        BString key = null;
        ErrorValue cause = null;
        Object details = null;
        Object readOnlyDetails = null;
        double sum = 0.0;
        BObject range = null;
        long start = 0L;
        long end = 0L;
        ArrayValue loopVector = null;
        BObject iterator = null;
        Object next = null;
        long index = 0L;
        double result = 0.0;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // As in vectorNorm, a fresh call takes a new invocation number and a resumed one keeps the
        // number from its frame.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            // Restores this call's own locals, including the error parts, so a yield while the
            // mismatch error is being built resumes with the same message and details.
            $frame$dotProduct frame = ($frame$dotProduct) strand.frames.pop();
            result = frame._0;
            v1 = frame._1;
            v2 = frame._2;
            firstVector = frame._3;
            length = frame._7;
            secondVector = frame._8;
            otherLength = frame._12;
            condition = frame._13 ? 1 : 0;
            error = frame._14;
            key = frame._15;
            cause = frame._16;
            details = frame._19;
            readOnlyDetails = frame._20;
            sum = frame._21;
            range = frame._23;
            start = frame._24;
            end = frame._26;
            loopVector = frame._27;
            iterator = frame._37;
            next = frame._42;
            index = frame._47;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked after the restore so a cancelled strand stops before any further
        // step.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            suspend: {
                // States 0 to 3 check that both arrays have the same length, 6 to 11 loop over
                // indices 0..length-1, and 4 and 5 build and throw the mismatch error.
                switch (state) {
                    case 0:
                        {
                            firstVector = v1;
                        }
                    case 1:
                        state = 1;
                        // State is set before each length call, so a yield there repeats the same
                        // call with the saved firstVector or secondVector.
                        length = array.length(strand, firstVector);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:64)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        secondVector = v2;
                    case 2:
                        state = 2;
                        otherLength = array.length(strand, secondVector);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:64)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // Unequal lengths set condition to 1; [1, 2, 3] and [4, 5] give 3 != 2 and
                        // lead to the error.
                        condition = length != otherLength ? 1 : 0;
                    case 3:
                        {
                            if (condition > 0) {
                                // On a mismatch the message is the third string constant, the
                                // cause is null and the details are a new empty map. Leaving the
                                // switch reaches the error construction marked state 4.
                                key = $_string_constants_0.$bString2;
                                cause = null;
                                details = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                        false), new MapValue[0])
                                        .instantiate(strand,
                                        new BMapInitialValueEntry[0]);
                                break;
                            }
                            // With equal lengths, every index of v1 is also valid for v2, so the
                            // loop walks v1's indices only, starting from a sum of 0.0.
                            sum = 0.0;
                            start = 0L;
                            loopVector = v1;
                        }
                    case 6:
                        state = 6;
                        length = array.length(strand, loopVector);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:68)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // otherLength now holds 1 so that end = length - 1 for the inclusive
                        // range. Two empty arrays give end -1, an empty range and a dot product of
                        // 0.0.
                        otherLength = 1L;
                        end = MathUtils.subtractExact(length, otherLength);
                    case 7:
                        state = 7;
                        // The range and then its iterator are each created in a step with its own
                        // state, so a yield in either repeats only that step.
                        range = int_range.createIntRange(strand, start, end);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:68)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                    case 8:
                        {
                            state = 8;
                            BObject receiver = range;
                            Object[] args = new Object[1];
                            args[0] = range;
                            iterator = (BObject) receiver.call(strand, "iterator", args);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:68)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                        }
                    // State 9 is the loop head reached after every element. It moves to 10 before
                    // calling next, so a yield there resumes at the same call.
                    case 9:
                    case 10:
                        {
                            state = 10;
                            BObject receiver = iterator;
                            Object[] args = new Object[1];
                            args[0] = iterator;
                            next = receiver.call(strand, "next", args);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:68)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            condition = next != null ? 1 : 0;
                        }
                    case 11:
                        {
                            // Each index adds v1[i] * v2[i] with no runtime call that could yield.
                            // Setting running to 1 and continuing restarts the while loop at state
                            // 9; for [1, 2, 3] and [4, 5, 6] the sum runs 4, 14, 32.
                            if (condition > 0) {
                                MapValue entry = (MapValue) next;
                                key = $_string_constants_0.$bString1;
                                index = TypeChecker.anyToInt(entry.get(key));
                                sum += v1.getFloat(index) * v2.getFloat(index);
                                running = 1;
                                state = 9;
                                continue;
                            }
                            // When next returns null the accumulated sum becomes the result and
                            // falls through to the return.
                            result = sum;
                        }
                    case 13:
                    case 14:
                        {
                            return result;
                        }
                    // State 4 resumes the error path by leaving the switch to repeat the read-only
                    // copy, and state 5 rethrows the saved error.
                    case 4:
                        break;
                    case 5:
                        {
                            throw error;
                        }
                    case 12:
                        {
                            running = 1;
                            state = 9;
                            continue;
                        }
                    // A state outside these cases saves a frame without running any step.
                    default:
                        break suspend;
                }
                state = 4;
                // The details map is copied as read-only before it becomes the error's detail. If
                // the copy yields, state 4 brings control back here with the saved key, cause and
                // details.
                readOnlyDetails = value.cloneReadOnly(strand, details);
                if (!strand.isYielded()) {
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, key, cause, readOnlyDetails);
                    // The mismatch error is thrown rather than returned, so the double return
                    // value is never produced for unequal lengths.
                    throw error;
                }
                yieldLocation = "ballerina.math.vector.1.0.2:dotProduct(vector.bal:65)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can resume after the yield
            $frame$dotProduct frame = new $frame$dotProduct();
            // Each local goes into the field it is read from at entry; details and readOnlyDetails
            // are stored through MapValue casts to match the frame's field types.
            frame._0 = result;
            frame._1 = v1;
            frame._2 = v2;
            frame._3 = firstVector;
            frame._7 = length;
            frame._8 = secondVector;
            frame._12 = otherLength;
            frame._13 = condition != 0;
            frame._14 = error;
            frame._15 = key;
            frame._16 = cause;
            frame._19 = (MapValue) details;
            frame._20 = (MapValue) readOnlyDetails;
            frame._21 = sum;
            frame._23 = range;
            frame._24 = start;
            frame._26 = end;
            frame._27 = loopVector;
            frame._37 = iterator;
            frame._42 = next;
            frame._47 = index;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushing the frame and incrementing resumeIndex tell the next entry to restore
            // instead of starting fresh.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a frame was saved on a yield, since every other path returns, throws
        // or continues.
        return result;
    }

    // Cosine Similarity
    public static double cosineSimilarity(Strand strand, ArrayValue v1, ArrayValue v2) {
        // Locals match the cosineSimilarity frame. temp first holds the 0.0 used in the zero tests
        // and later the dot product.
        double firstNorm = 0.0;
        ArrayValue firstVector = null;
        Object firstKind = null;
        BString key = null;
        double secondNorm = 0.0;
        ArrayValue secondVector = null;
        Object secondKind = null;
        int zeroNorm = 0;
        double temp = 0.0;
        int firstIsZero = 0;
        ErrorValue error = null;
        ErrorValue cause = null;
        Object details = null;
        Object readOnlyDetails = null;
        ArrayValue dotFirst = null;
        ArrayValue dotSecond = null;
        double result = 0.0;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$cosineSimilarity frame = ($frame$cosineSimilarity) strand.frames.pop();
            result = frame._0;
            v1 = frame._1;
            v2 = frame._2;
            firstNorm = frame._3;
            firstVector = frame._4;
            firstKind = frame._6;
            key = frame._8;
            secondNorm = frame._12;
            secondVector = frame._13;
            secondKind = frame._15;
            zeroNorm = frame._21 ? 1 : 0;
            temp = frame._23;
            firstIsZero = frame._24 ? 1 : 0;
            error = frame._30;
            cause = frame._32;
            details = frame._35;
            readOnlyDetails = frame._36;
            dotFirst = frame._37;
            dotSecond = frame._39;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked after any restore, before either norm or the dot product is
        // computed again.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            // Breaking dotCall reaches the dotProduct call and breaking throwError reaches the
            // construction of the zero-norm error. The switch sets up which of these runs.
            suspend: {
                throwError: {
                    dotCall: {
                        switch (state) {
                            case 0:
                                {
                                    firstVector = v1;
                                    // Both norms use the first string constant as the norm kind,
                                    // which vectorNorm treats as the square root of the sum of
                                    // squares. checkCast verifies the constant belongs to a finite
                                    // type whose only member is that constant, and the same value
                                    // is passed on.
                                    key = $_string_constants_0.$bString0;
                                    Set set = new LinkedHashSet<>();
                                    set.add($_string_constants_0.$bString0);
                                    firstKind = TypeChecker.checkCast(key, new BFiniteType("", "L2", set, 6));
                                }
                            case 1:
                                {
                                    state = 1;
                                    // vectorNorm runs on this strand. If it yields, its frame is
                                    // already pushed and this method pushes its own above it, so
                                    // on resume this frame is popped first and the repeated call
                                    // at state 1 then pops vectorNorm's.
                                    firstNorm = vectorNorm(strand, firstVector, firstKind);
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.math.vector.1.0.2:cosineSimilarity(vector.bal:87)";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                    secondVector = v2;
                                    key = $_string_constants_0.$bString0;
                                    Set set = new LinkedHashSet<>();
                                    set.add($_string_constants_0.$bString0);
                                    secondKind = TypeChecker.checkCast(key, new BFiniteType("", "L2", set, 6));
                                }
                            case 2:
                                state = 2;
                                // The second norm is computed for v2 the same way; a yield resumes
                                // here at state 2 with firstNorm restored from the frame.
                                secondNorm = vectorNorm(strand, secondVector, secondKind);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:cosineSimilarity(vector.bal:88)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                temp = 0.0;
                                // Because temp is 0.0 the NaN branch cannot match, so firstIsZero
                                // is 1 only when firstNorm == 0.0; a NaN norm is not treated as
                                // zero.
                                firstIsZero = Double.isNaN(firstNorm) && Double.isNaN(temp) ? 1 : firstNorm == temp ? 1 : 0;
                            case 3:
                                {
                                    // A zero first norm makes zeroNorm 1 without examining the
                                    // second. Otherwise zeroNorm is 1 only when the second norm
                                    // equals 0.0, as for v2 = [0.0, 0.0].
                                    if (firstIsZero > 0) {
                                        zeroNorm = 1;
                                        break;
                                    }
                                    temp = 0.0;
                                    zeroNorm = Double.isNaN(secondNorm) && Double.isNaN(temp) ? 1 : secondNorm == temp ? 1 : 0;
                                }
                            // Falling from case 3 into this break, or entering at state 4, 5 or 6,
                            // leaves the switch so the zeroNorm test below chooses between the
                            // error and the dot product.
                            case 5:
                                {
                                    break;
                                }
                            case 4:
                                {
                                    break;
                                }
                            case 6:
                                break;
                            // State 7 resumes the read-only copy of the error details, 8 rethrows
                            // the saved error, 9 repeats the dotProduct call, and 10 and 11 return
                            // the stored result.
                            case 7:
                                break throwError;
                            case 8:
                                {
                                    throw error;
                                }
                            case 9:
                                break dotCall;
                            case 10:
                                {
                                    return result;
                                }
                            case 11:
                                {
                                    return result;
                                }
                            default:
                                break suspend;
                        }
                        // Either norm being zero makes the similarity undefined
                        if (zeroNorm > 0) {
                            // The message is the fourth string constant, with a null cause and
                            // empty details; breaking throwError builds and throws the error.
                            key = $_string_constants_0.$bString3;
                            cause = null;
                            details = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                    false), new MapValue[0])
                                    .instantiate(strand,
                                    new BMapInitialValueEntry[0]);
                            break throwError;
                        }
                        // Reached only when both norms are non-zero; the dot product of the
                        // original arrays becomes the numerator.
                        dotFirst = v1;
                        dotSecond = v2;
                    }
                    state = 9;
                    // dotProduct throws if v1 and v2 differ in length, so a length mismatch
                    // surfaces only after both norms have been computed.
                    temp = dotProduct(strand, dotFirst, dotSecond);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.math.vector.1.0.2:cosineSimilarity(vector.bal:93)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    // Dividing by the product of the norms gives the cosine of the angle between
                    // the vectors. [1, 2] and [2, 4] give 10 / (sqrt(5) * sqrt(20)) = 10 / 10 =
                    // 1.0, and [1, 0] with [0, 1] give 0.0.
                    result = temp / (firstNorm * secondNorm);
                    return result;
                }
                state = 7;
                // State 7 is set before the read-only copy so that a yield there repeats the copy
                // on resume with the saved key, cause and details.
                readOnlyDetails = value.cloneReadOnly(strand, details);
                if (!strand.isYielded()) {
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, key, cause, readOnlyDetails);
                    throw error;
                }
                yieldLocation = "ballerina.math.vector.1.0.2:cosineSimilarity(vector.bal:91)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can resume after the yield
            $frame$cosineSimilarity frame = new $frame$cosineSimilarity();
            // Stores each local in the field the restore block reads; the two boolean flags are
            // saved from their int forms.
            frame._0 = result;
            frame._1 = v1;
            frame._2 = v2;
            frame._3 = firstNorm;
            frame._4 = firstVector;
            frame._6 = firstKind;
            frame._8 = key;
            frame._12 = secondNorm;
            frame._13 = secondVector;
            frame._15 = secondKind;
            frame._21 = zeroNorm != 0;
            frame._23 = temp;
            frame._24 = firstIsZero != 0;
            frame._30 = error;
            frame._32 = cause;
            frame._35 = (MapValue) details;
            frame._36 = (MapValue) readOnlyDetails;
            frame._37 = dotFirst;
            frame._39 = dotSecond;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushing this frame after any frame a callee pushed keeps the restore order right:
            // this method pops first on resume and then re-enters the callee.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    // Euclidean Distance
    public static double euclideanDistance(Strand strand, ArrayValue v1, ArrayValue v2) {
        // Same layout as dotProduct, plus difference for v1[i] - v2[i], exponent for the power,
        // term for its square and total for the final sum under the root.
        ArrayValue firstVector = null;
        long length = 0L;
        ArrayValue secondVector = null;
        long otherLength = 0L;
        int condition = 0;
        ErrorValue error = null;
        BString key = null;
        ErrorValue cause = null;
        Object details = null;
        Object readOnlyDetails = null;
        double sum = 0.0;
        BObject range = null;
        long start = 0L;
        long end = 0L;
        ArrayValue loopVector = null;
        BObject iterator = null;
        Object next = null;
        long index = 0L;
        double difference = 0.0;
        double term = 0.0;
        double exponent = 0.0;
        double total = 0.0;
        double result = 0.0;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$euclideanDistance frame = ($frame$euclideanDistance) strand.frames.pop();
            result = frame._0;
            v1 = frame._1;
            v2 = frame._2;
            firstVector = frame._3;
            length = frame._7;
            secondVector = frame._8;
            otherLength = frame._12;
            condition = frame._13 ? 1 : 0;
            error = frame._14;
            key = frame._15;
            cause = frame._16;
            details = frame._19;
            readOnlyDetails = frame._20;
            sum = frame._21;
            range = frame._23;
            start = frame._24;
            end = frame._26;
            loopVector = frame._27;
            iterator = frame._37;
            next = frame._42;
            index = frame._47;
            difference = frame._53;
            term = frame._56;
            exponent = frame._61;
            total = frame._67;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked once per entry, after the locals are restored.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            suspend: {
                throwError: {
                    loopContinue: {
                        // States 0 to 3 check the lengths, 6 to 11 loop over the indices, 12
                        // squares a difference, 14 takes the root, and 4 and 5 build and throw the
                        // mismatch error.
                        switch (state) {
                            case 0:
                                {
                                    firstVector = v1;
                                }
                            case 1:
                                state = 1;
                                // State is set before each length call so a yield repeats that
                                // call with the saved array.
                                length = array.length(strand, firstVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:109)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                secondVector = v2;
                            case 2:
                                state = 2;
                                otherLength = array.length(strand, secondVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:109)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                // Unequal lengths set condition to 1 and send control to the error
                                // path.
                                condition = length != otherLength ? 1 : 0;
                            case 3:
                                {
                                    if (condition > 0) {
                                        // On a mismatch the message is the fifth string constant,
                                        // with a null cause and empty details, and breaking
                                        // throwError builds and throws the error.
                                        key = $_string_constants_0.$bString4;
                                        cause = null;
                                        details = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                                false), new MapValue[0])
                                                .instantiate(strand,
                                                new BMapInitialValueEntry[0]);
                                        break throwError;
                                    }
                                    // Equal lengths let the loop walk v1's indices and read both
                                    // arrays at each index, starting from a sum of 0.0.
                                    sum = 0.0;
                                    start = 0L;
                                    loopVector = v1;
                                }
                            case 6:
                                state = 6;
                                length = array.length(strand, loopVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:113)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                otherLength = 1L;
                                // otherLength is reused as 1 so the inclusive range ends at length
                                // - 1; two empty arrays give an empty range and a distance of
                                // sqrt(0.0) = 0.0.
                                end = MathUtils.subtractExact(length, otherLength);
                            case 7:
                                state = 7;
                                range = int_range.createIntRange(strand, start, end);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:113)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                            case 8:
                                {
                                    state = 8;
                                    BObject receiver = range;
                                    Object[] args = new Object[1];
                                    args[0] = range;
                                    iterator = (BObject) receiver.call(strand, "iterator", args);
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:113)";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                }
                            case 9:
                            // State 9 is the loop head. It moves to 10 before next, so a yield
                            // during next resumes at the same call.
                            case 10:
                                {
                                    state = 10;
                                    BObject receiver = iterator;
                                    Object[] args = new Object[1];
                                    args[0] = iterator;
                                    next = receiver.call(strand, "next", args);
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:113)";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                    condition = next != null ? 1 : 0;
                                }
                            case 11:
                                {
                                    if (condition > 0) {
                                        MapValue entry = (MapValue) next;
                                        key = $_string_constants_0.$bString1;
                                        index = TypeChecker.anyToInt(entry.get(key));
                                        // difference is v1[i] - v2[i]. Leaving the switch reaches
                                        // the pow step, which squares it with exponent 2.0.
                                        difference = v1.getFloat(index) - v2.getFloat(index);
                                        exponent = 2.0;
                                        break;
                                    }
                                    // When the iterator ends, the sum of squared differences is
                                    // kept in total for the square root at state 14.
                                    total = sum;
                                }
                            case 14:
                                state = 14;
                                // For [1, 2] and [4, 6] the squared differences are 9 and 16, so
                                // the result is sqrt(25.0) = 5.0; equal vectors give 0.0.
                                result = float_.sqrt(strand, total);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:116)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                            case 15:
                            case 16:
                                {
                                    return result;
                                }
                            // State 4 repeats the read-only copy of the details, 5 rethrows the
                            // saved error, 12 re-runs the pow step and 13 goes straight to the
                            // loop head.
                            case 4:
                                break throwError;
                            case 5:
                                {
                                    throw error;
                                }
                            case 12:
                                break;
                            case 13:
                                break loopContinue;
                            default:
                                break suspend;
                        }
                        state = 12;
                        // The squared difference is added only after pow returns without yielding,
                        // so a pow resumed at state 12 is counted once.
                        term = float_.pow(strand, difference, exponent);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:114)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        sum += term;
                    }
                    // Leaving loopContinue sets state 9, which re-enters the loop at its next call
                    // for the following index.
                    running = 1;
                    state = 9;
                    continue;
                }
                state = 4;
                // The details map is copied as read-only before it becomes the error's detail; if
                // the copy yields, state 4 returns here with the saved parts.
                readOnlyDetails = value.cloneReadOnly(strand, details);
                if (!strand.isYielded()) {
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, key, cause, readOnlyDetails);
                    throw error;
                }
                yieldLocation = "ballerina.math.vector.1.0.2:euclideanDistance(vector.bal:110)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can resume after the yield
            $frame$euclideanDistance frame = new $frame$euclideanDistance();
            // Each local is stored in the field it is read from at entry, so the loop sum,
            // iterator and current difference survive a yield.
            frame._0 = result;
            frame._1 = v1;
            frame._2 = v2;
            frame._3 = firstVector;
            frame._7 = length;
            frame._8 = secondVector;
            frame._12 = otherLength;
            frame._13 = condition != 0;
            frame._14 = error;
            frame._15 = key;
            frame._16 = cause;
            frame._19 = (MapValue) details;
            frame._20 = (MapValue) readOnlyDetails;
            frame._21 = sum;
            frame._23 = range;
            frame._24 = start;
            frame._26 = end;
            frame._27 = loopVector;
            frame._37 = iterator;
            frame._42 = next;
            frame._47 = index;
            frame._53 = difference;
            frame._56 = term;
            frame._61 = exponent;
            frame._67 = total;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushing the frame and incrementing resumeIndex make the next entry restore instead
            // of starting fresh.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a yield has saved a frame; every completed path returns or throws
        // inside the loop.
        return result;
    }

    // Manhattan Distance
    public static double manhattanDistance(Strand strand, ArrayValue v1, ArrayValue v2) {
        // Same layout as euclideanDistance but without an exponent or total, because the absolute
        // differences are summed with no final root.
        ArrayValue firstVector = null;
        long length = 0L;
        ArrayValue secondVector = null;
        long otherLength = 0L;
        int condition = 0;
        ErrorValue error = null;
        BString key = null;
        ErrorValue cause = null;
        Object details = null;
        Object readOnlyDetails = null;
        double sum = 0.0;
        BObject range = null;
        long start = 0L;
        long end = 0L;
        ArrayValue loopVector = null;
        BObject iterator = null;
        Object next = null;
        long index = 0L;
        double difference = 0.0;
        double term = 0.0;
        double result = 0.0;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$manhattanDistance frame = ($frame$manhattanDistance) strand.frames.pop();
            result = frame._0;
            v1 = frame._1;
            v2 = frame._2;
            firstVector = frame._3;
            length = frame._7;
            secondVector = frame._8;
            otherLength = frame._12;
            condition = frame._13 ? 1 : 0;
            error = frame._14;
            key = frame._15;
            cause = frame._16;
            details = frame._19;
            readOnlyDetails = frame._20;
            sum = frame._21;
            range = frame._23;
            start = frame._24;
            end = frame._26;
            loopVector = frame._27;
            iterator = frame._37;
            next = frame._42;
            index = frame._47;
            difference = frame._53;
            term = frame._56;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked after any restore and before more work is done.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            suspend: {
                throwError: {
                    loopContinue: {
                        // States 0 to 3 check the lengths, 6 to 11 walk the indices, 12 takes an
                        // absolute value, and 4 and 5 build and throw the mismatch error.
                        switch (state) {
                            case 0:
                                {
                                    firstVector = v1;
                                }
                            case 1:
                                state = 1;
                                // State is set before each length call so a yield repeats that
                                // call with the saved array.
                                length = array.length(strand, firstVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:132)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                secondVector = v2;
                            case 2:
                                state = 2;
                                otherLength = array.length(strand, secondVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:132)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                // Unequal lengths set condition to 1 and lead to the error path.
                                condition = length != otherLength ? 1 : 0;
                            case 3:
                                {
                                    if (condition > 0) {
                                        // On a mismatch the message is the sixth string constant,
                                        // with a null cause and empty details.
                                        key = $_string_constants_0.$bString5;
                                        cause = null;
                                        details = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                                false), new MapValue[0])
                                                .instantiate(strand,
                                                new BMapInitialValueEntry[0]);
                                        break throwError;
                                    }
                                    // Equal lengths let the loop walk v1's indices only, starting
                                    // from a sum of 0.0.
                                    sum = 0.0;
                                    start = 0L;
                                    loopVector = v1;
                                }
                            case 6:
                                state = 6;
                                length = array.length(strand, loopVector);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:136)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                                otherLength = 1L;
                                // otherLength is reused as 1 so the inclusive range ends at length
                                // - 1; two empty arrays give an empty range and a distance of 0.0.
                                end = MathUtils.subtractExact(length, otherLength);
                            case 7:
                                state = 7;
                                range = int_range.createIntRange(strand, start, end);
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:136)";
                                    yieldStatus = "BLOCKED";
                                    break suspend;
                                }
                            case 8:
                                {
                                    state = 8;
                                    BObject receiver = range;
                                    Object[] args = new Object[1];
                                    args[0] = range;
                                    iterator = (BObject) receiver.call(strand, "iterator", args);
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:136)";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                }
                            case 9:
                            // State 9 is the loop head. It moves to 10 before next, so a yield
                            // during next resumes at the same call.
                            case 10:
                                {
                                    state = 10;
                                    BObject receiver = iterator;
                                    Object[] args = new Object[1];
                                    args[0] = iterator;
                                    next = receiver.call(strand, "next", args);
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:136)";
                                        yieldStatus = "BLOCKED";
                                        break suspend;
                                    }
                                    condition = next != null ? 1 : 0;
                                }
                            case 11:
                                {
                                    if (condition > 0) {
                                        MapValue entry = (MapValue) next;
                                        key = $_string_constants_0.$bString1;
                                        index = TypeChecker.anyToInt(entry.get(key));
                                        // difference is v1[i] - v2[i]; leaving the switch reaches
                                        // the abs step that makes it non-negative before it is
                                        // added.
                                        difference = v1.getFloat(index) - v2.getFloat(index);
                                        break;
                                    }
                                    // The sum of absolute differences is the result directly, with
                                    // no root: [1, 2] and [4, 6] give 3 + 4 = 7.0.
                                    result = sum;
                                }
                            case 14:
                            case 15:
                                {
                                    return result;
                                }
                            // State 4 repeats the read-only copy, 5 rethrows the saved error, 12
                            // re-runs the abs step and 13 goes straight to the loop head.
                            case 4:
                                break throwError;
                            case 5:
                                {
                                    throw error;
                                }
                            case 12:
                                break;
                            case 13:
                                break loopContinue;
                            default:
                                break suspend;
                        }
                        state = 12;
                        // State 12 marks the abs call, so a yield here repeats it on resume, and
                        // the add below happens only once it has returned.
                        term = float_.abs(strand, difference);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:137)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        sum += term;
                    }
                    // Leaving loopContinue sets state 9, which re-enters the loop at its next
                    // call.
                    running = 1;
                    state = 9;
                    continue;
                }
                state = 4;
                // The details map is copied as read-only before the error is built; a yield here
                // resumes through state 4 with the saved key, cause and details.
                readOnlyDetails = value.cloneReadOnly(strand, details);
                if (!strand.isYielded()) {
                    error = new ErrorValue(PredefinedTypes.TYPE_ERROR, key, cause, readOnlyDetails);
                    throw error;
                }
                yieldLocation = "ballerina.math.vector.1.0.2:manhattanDistance(vector.bal:133)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can resume after the yield
            $frame$manhattanDistance frame = new $frame$manhattanDistance();
            // Each local goes into the field it is read from at entry, so the sum, iterator and
            // current difference survive a yield.
            frame._0 = result;
            frame._1 = v1;
            frame._2 = v2;
            frame._3 = firstVector;
            frame._7 = length;
            frame._8 = secondVector;
            frame._12 = otherLength;
            frame._13 = condition != 0;
            frame._14 = error;
            frame._15 = key;
            frame._16 = cause;
            frame._19 = (MapValue) details;
            frame._20 = (MapValue) readOnlyDetails;
            frame._21 = sum;
            frame._23 = range;
            frame._24 = start;
            frame._26 = end;
            frame._27 = loopVector;
            frame._37 = iterator;
            frame._42 = next;
            frame._47 = index;
            frame._53 = difference;
            frame._56 = term;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            // Pushing the frame and incrementing resumeIndex make the next entry restore instead
            // of starting fresh.
            strand.resumeIndex++;
        }
        // Reached only after a yield has saved a frame; every completed path returns or throws
        // inside the loop.
        return result;
    }
}
