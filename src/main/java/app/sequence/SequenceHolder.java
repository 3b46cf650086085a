/*
 * Mutable record holding a public current sequence number.
 */
package app.sequence;

public class SequenceHolder extends core.BaseRecord {
	/** 当前序列号. */
	public long sequence;

	public SequenceHolder() {
		super(1);
	}
}
