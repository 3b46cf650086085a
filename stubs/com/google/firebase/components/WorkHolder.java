// Stand-in for a Firebase SDK task holder (internal): the work a background call runs.
package com.google.firebase.components;

public final class WorkHolder {
    public final Work work;

    public WorkHolder(Work work) {
        this.work = work;
    }

    public interface Work {
        void runWork();
    }
}
