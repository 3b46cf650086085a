// Stand-in for ExoPlayer's FlagSet: the event flags raised in one batch, in order.
package listeners;

public final class Flags {
    private final int[] flags;

    public Flags(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}
