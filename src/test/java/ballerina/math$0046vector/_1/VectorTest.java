/*
 * Checks each vector function's results, its error messages and its behaviour on a cancelled
 * strand, and checks that a call interrupted by a yield finishes like an uninterrupted one. Each
 * function is wrapped as a Job that takes a Strand, and outcome turns a run into either its double
 * or its error text. assertResumes runs a job on a plain Strand and then on a YieldingStrand that
 * yields at a chosen isYielded() check. It then clears the yield and reruns the job on that same
 * strand, expecting the first result again.
 */
package ballerina.math$0046vector._1;

import static ballerina.math$0046vector._1.constants.$_string_constants_0.$bString2;
import static ballerina.math$0046vector._1.constants.$_string_constants_0.$bString3;
import static ballerina.math$0046vector._1.constants.$_string_constants_0.$bString4;
import static ballerina.math$0046vector._1.constants.$_string_constants_0.$bString5;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

import org.junit.jupiter.api.Test;

import java.util.List;

class VectorTest {

    private interface Job {
        double run(Strand strand);
    }

    /** A host's strand that reports a yield at its n-th isYielded() check, until the host clears it. */
    private static final class YieldingStrand extends Strand {
        private int checksBeforeYield;
        private boolean yielded;

        /**
         * yieldAt counts from 1: yieldAt 3 starts the counter at 2, so the first two checks return
         * false and the third sets yielded.
         */
        YieldingStrand(int yieldAt) {
            checksBeforeYield = yieldAt - 1;
        }

        @Override
        public boolean isYielded() {
            // The post-decrement runs only while not yielded. By the time the host clears yielded,
            // the counter is already below zero, so the resumed run on the same strand never
            // yields again.
            if (!yielded && checksBeforeYield-- == 0) {
                yielded = true;
            }
            return yielded;
        }
    }

    private static ArrayValue vec(double... values) {
        return new ArrayValue(values);
    }

    private static Job norm(ArrayValue v, String p) {
        return strand -> vector.vectorNorm(strand, v, new BString(p));
    }

    private static Job dot(ArrayValue v1, ArrayValue v2) {
        return strand -> vector.dotProduct(strand, v1, v2);
    }

    private static Job cosine(ArrayValue v1, ArrayValue v2) {
        return strand -> vector.cosineSimilarity(strand, v1, v2);
    }

    private static Job euclidean(ArrayValue v1, ArrayValue v2) {
        return strand -> vector.euclideanDistance(strand, v1, v2);
    }

    private static Job manhattan(ArrayValue v1, ArrayValue v2) {
        return strand -> vector.manhattanDistance(strand, v1, v2);
    }

    // The result of the job, or the message of the error it throws.
    private static Object outcome(Strand strand, Job job) {
        try {
            return job.run(strand);
        } catch (BError e) {
            return "error: " + e.getMessage();
        }
    }

    private static void assertError(BString message, Job job) {
        // A fresh Strand for each run, so no frames or yield left over from another run can change
        // the error.
        assertEquals(message.getValue(), assertThrows(BError.class, () -> job.run(new Strand())).getMessage());
    }

    // Yields at the given check, expecting that many frames saved, then resumes once.
    private static void assertResumes(int yieldAt, int frames, Job job) {
        Object uninterrupted = outcome(new Strand(), job);
        YieldingStrand strand = new YieldingStrand(yieldAt);
        // Its return is ignored: what matters is the frames the yield leaves on the strand.
        outcome(strand, job);
        assertTrue(strand.yielded);
        assertEquals(frames, strand.frames.size());
        assertEquals(frames, strand.resumeIndex);
        // Clearing the yield lets the rerun on the same strand restore those frames and finish.
        // Empty frames and a resumeIndex of 0 afterwards show that every saved frame was consumed.
        strand.yielded = false;
        assertEquals(uninterrupted, outcome(strand, job));
        assertTrue(strand.frames.isEmpty());
        assertEquals(0, strand.resumeIndex);
    }

    @Test
    void vectorNormTakesTheSquareRootNormForL2AndTheAbsoluteSumOtherwise() {
        // For 3,-4, L2 gives sqrt(9+16) = 5 and L1 gives |3|+|-4| = 7; an empty vector gives 0 for
        // both.
        assertEquals(5.0, norm(vec(3, -4), "L2").run(new Strand()));
        assertEquals(7.0, norm(vec(3, -4), "L1").run(new Strand()));
        assertEquals(0.0, norm(vec(), "L2").run(new Strand()));
        assertEquals(0.0, norm(vec(), "L1").run(new Strand()));
    }

    @Test
    void dotProductSumsThePairwiseProducts() {
        // 1*4 + 2*5 + 3*6 = 32.
        assertEquals(32.0, dot(vec(1, 2, 3), vec(4, 5, 6)).run(new Strand()));
    }

    @Test
    void cosineSimilarityDividesTheDotProductByBothNorms() {
        // A dot product of 1 over the norms 1 and sqrt(2) gives 1/sqrt(2); a tolerance is used
        // because separate float steps can differ in the last bit.
        assertEquals(Math.sqrt(0.5), cosine(vec(1, 0), vec(1, 1)).run(new Strand()), 1e-12);
    }

    @Test
    void euclideanDistanceIsTheRootOfTheSummedSquaredDifferences() {
        // The differences 3 and 4 give sqrt(9+16) = 5.
        assertEquals(5.0, euclidean(vec(1, 2), vec(4, 6)).run(new Strand()));
    }

    @Test
    void manhattanDistanceSumsTheAbsoluteDifferences() {
        // The same differences give |3| + |4| = 7.
        assertEquals(7.0, manhattan(vec(1, 2), vec(4, 6)).run(new Strand()));
    }

    @Test
    void differentLengthsThrowEachFunctionsOwnError() {
        assertError($bString2, dot(vec(1), vec(1, 2)));
        assertError($bString4, euclidean(vec(1), vec(1, 2)));
        assertError($bString5, manhattan(vec(1, 2), vec(1)));
        // Both norms are nonzero here, so cosineSimilarity throws dotProduct's length message, not
        // one of its own.
        assertError($bString2, cosine(vec(1, 0), vec(1)));
    }

    @Test
    void cosineSimilarityThrowsItsZeroNormErrorBeforeAnyLengthCheck() {
        assertError($bString3, cosine(vec(0, 0), vec(1)));
        // The empty vector's norm is 0, so the zero-norm message wins over the length mismatch.
        assertError($bString3, cosine(vec(1, 1), vec()));
    }

    @Test
    void aCancelledStrandThrowsOnEntry() {
        String cancelled = ErrorUtils.createCancelledFutureError().getMessage();
        for (Job job : List.of(norm(vec(1), "L2"), dot(vec(1), vec(1)), cosine(vec(1), vec(1)),
                euclidean(vec(1), vec(1)), manhattan(vec(1), vec(1)))) {
            Strand strand = new Strand();
            // Set before the call, so each function throws the cancelled-future error at entry.
            strand.cancel = true;
            assertEquals(cancelled, assertThrows(BError.class, () -> job.run(strand)).getMessage());
        }
    }

    // Checks are counted from the first call's entry: each length, createIntRange, iterator(),
    // next(), abs, pow, sqrt and cloneReadOnly is followed by one, and cosineSimilarity adds one
    // after each vectorNorm and dotProduct call.
    @Test
    void aCallResumedInsideItsLoopEndsAsAnUninterruptedOne() {
        assertResumes(7, 1, norm(vec(3, -4), "L2"));
        assertResumes(7, 1, norm(vec(3, -4), "L1"));
        assertResumes(9, 1, dot(vec(1, 2, 3), vec(4, 5, 6)));
        assertResumes(7, 1, euclidean(vec(1, 2), vec(4, 6)));
        assertResumes(9, 1, manhattan(vec(1, 2), vec(4, 6)));
        // The same cosine call is made to yield at three different checks, and two frames are
        // saved each time.
        assertResumes(5, 2, cosine(vec(3, -4), vec(1, 2)));
        assertResumes(15, 2, cosine(vec(3, -4), vec(1, 2)));
        assertResumes(28, 2, cosine(vec(3, -4), vec(1, 2)));
    }

    @Test
    void aCallResumedAtItsFinalSquareRootEndsAsAnUninterruptedOne() {
        assertResumes(9, 1, norm(vec(3, -4), "L2"));
        assertResumes(11, 1, euclidean(vec(1, 2), vec(4, 6)));
    }

    @Test
    void aCallResumedOnItsErrorPathThrowsTheSameError() {
        // Each of these calls fails; after the resume it must still end in the same error text,
        // compared through outcome.
        assertResumes(3, 1, dot(vec(1), vec(1, 2)));
        assertResumes(3, 1, euclidean(vec(1), vec(1, 2)));
        assertResumes(3, 1, manhattan(vec(1), vec(1, 2)));
        // The zero-norm failure leaves one frame saved, while the unequal lengths below, which
        // give dotProduct's message, leave two.
        assertResumes(21, 1, cosine(vec(0, 0), vec(1, 1)));
        assertResumes(21, 2, cosine(vec(1, 0), vec(1)));
    }
}
