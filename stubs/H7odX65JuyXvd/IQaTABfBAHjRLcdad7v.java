// Stand-in for a Firebase SDK task holder (internal): the work a background call runs.
package H7odX65JuyXvd;

public final class IQaTABfBAHjRLcdad7v {
    public final Work GQEPRhPcvs5JF;

    public IQaTABfBAHjRLcdad7v(Work work) {
        this.GQEPRhPcvs5JF = work;
    }

    public interface Work {
        void N1CYlHQ1NFNvkRqgphjQjT();
    }
}
