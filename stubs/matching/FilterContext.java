// Stand-in for an unidentified SDK's filter context (SDK internal): marked consumed once a matching event arrives.
package matching;

public class FilterContext {
    public boolean consumed;
}
