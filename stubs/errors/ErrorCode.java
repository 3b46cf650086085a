// Stand-in for an unidentified SDK's error code (SDK internal): an error that carries its message.
package errors;

public interface ErrorCode {
    String getMessage();
}
