// Stand-in for an unidentified SDK's base record (SDK internal): a record of a given version.
package core;

public class BaseRecord {
    public final int version;

    public BaseRecord(int version) {
        this.version = version;
    }
}
