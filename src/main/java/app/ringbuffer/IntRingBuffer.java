/*
 * Keeps ints in a circular array whose power-of-two length lets the mask wrap indexes; appending
 * writes after tail and doubles the array when full.
 */
package app.ringbuffer;

public final class IntRingBuffer {

    public int[] elements = new int[16];
    public int head = 0;
    /**
     * Starts at -1 so the first append lands at index 0.
     */
    public int tail = -1;
    public int size = 0;
    public int mask = elements.length - 1;

    public IntRingBuffer() {
    }

    public final void addLast(int value) {
        if (size == elements.length) {
            // Double the capacity and unwrap the contents so they start at index 0
            int newCapacity = elements.length << 1;
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            int[] newElements = new int[newCapacity];
            System.arraycopy(elements, head, newElements, 0, elements.length - head);
            System.arraycopy(elements, 0, newElements, elements.length - head, head);
            head = 0;
            tail = size - 1;
            elements = newElements;
            mask = elements.length - 1;
        }
        // With length 16, tail 15 wraps to 0 because 16 & 15 is 0.
        tail = (tail + 1) & mask;
        elements[tail] = value;
        size++;
    }
}
