package app.sequence;

import errors.ErrorCode;

/** 序列相关异常. */
public final class SequenceException extends core.BaseException {
	/**
	 * 新建 {@link SequenceException} 实例.
	 *
	 * @param msg 异常信息
	 */
	public SequenceException(String msg) {
		super(msg);
	}

	/**
	 *
	 * 新建 {@link SequenceException} 实例.
	 *
	 * @param ex {@link ErrorCode}
	 */
	public SequenceException(ErrorCode ex) {
		// Takes an ErrorCode instead of free text; the base exception handles the message.
		super(ex);
	}

	/**
	 *
	 * 新建 {@link SequenceException} 实例.
	 *
	 * @param msg   异常信息
	 * @param cause 异常原因
	 */
	public SequenceException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
