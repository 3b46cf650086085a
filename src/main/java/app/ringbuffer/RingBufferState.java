/*
 * Holds long read and write indexes plus a full flag as plain public fields.
 */
package app.ringbuffer;

public final class RingBufferState {
    public long readIndex;
    public long writeIndex;
    public boolean full;
}
