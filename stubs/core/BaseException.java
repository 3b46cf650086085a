// Stand-in for an unidentified SDK's base exception (SDK internal): unchecked, with a message, an error code or a cause.
package core;

import errors.ErrorCode;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(ErrorCode code) {
        super(code.getMessage());
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
