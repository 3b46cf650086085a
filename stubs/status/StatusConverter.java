// Stand-in for gRPC's Status codes (io.grpc.Status.Code): the number of a status name, as sent in headers.
package status;

import java.util.Arrays;
import java.util.List;

public final class StatusConverter {
    private static final List<String> CODES = Arrays.asList("OK", "CANCELLED", "UNKNOWN", "INVALID_ARGUMENT", "DEADLINE_EXCEEDED",
            "NOT_FOUND", "ALREADY_EXISTS", "PERMISSION_DENIED", "RESOURCE_EXHAUSTED", "FAILED_PRECONDITION", "ABORTED", "OUT_OF_RANGE",
            "UNIMPLEMENTED", "INTERNAL", "UNAVAILABLE", "DATA_LOSS", "UNAUTHENTICATED");

    public static int toCode(String status) {
        int code = CODES.indexOf(status);
        return code == -1 ? 2 : code;
    }
}
