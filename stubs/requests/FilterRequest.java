// Stand-in for an unidentified SDK's filter request (SDK internal): the request a filter event belongs to (type only).
package requests;

public final class FilterRequest {
}
