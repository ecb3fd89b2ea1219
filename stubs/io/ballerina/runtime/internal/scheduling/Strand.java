// Stand-in for the language runtime's strand, written from what the vector module calls.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A strand of execution: the frames of suspended calls and the counters a resumed call reads.
 * This stand-in runs every call to its end and never suspends a strand by itself; a host that
 * extends it may report a yield from isYielded().
 */
public class Strand {
    public final Deque<Object> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;

    /**
     * Always false here, unlike the runtime's Strand, where this reflects the strand's yield
     * state.
     */
    public boolean isYielded() {
        return false;
    }
}
