package region;

/** Result of the start-up task: whether this is the first launch, and the user's country. */
public final class RegionResult {
    public final boolean firstLaunch;
    public final String region;

    public RegionResult(boolean firstLaunch, String region) {
        this.firstLaunch = firstLaunch;
        this.region = region;
    }
}
