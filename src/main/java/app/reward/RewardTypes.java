package app.reward;

/** Reward types: 1 = search again, 2 = coins. */
public final class RewardTypes {
    public static boolean matches(int type, int rewardType) {
        return type == rewardType;
    }
}
