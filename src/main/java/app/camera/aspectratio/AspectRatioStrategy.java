package app.camera.aspectratio;

/**
 * An {@code AspectRatioStrategy} pairs a preferred aspect ratio with a fallback rule that applies
 * when the preferred aspect ratio can't be met.
 */
public final class AspectRatioStrategy {

    /**
     * Fallback rule indicates no attempt to fallback should be made.
     */
    public static final int FALLBACK_RULE_NONE = 0;

    /**
     * Fallback rule indicates the automatic fallback behavior should be applied for resolution
     * selection.
     */
    public static final int FALLBACK_RULE_AUTO = 1;

    /**
     * Preferred ratio 0 is paired with automatic fallback, so resolution selection may move away
     * from the preferred ratio when it can't be met.
     */
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY =
            new AspectRatioStrategy(
                    0,
                    FALLBACK_RULE_AUTO);

    /**
     * Preferred ratio 1 is paired with automatic fallback.
     */
    public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY =
            new AspectRatioStrategy(
                    1,
                    FALLBACK_RULE_AUTO);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    /**
     * Neither argument is validated, so values outside the declared constants are stored
     * unchanged.
     */
    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }

    /**
     * Gets the preferred aspect ratio for the strategy.
     */
    public int getPreferredAspectRatio() {
        return preferredAspectRatio;
    }

    /**
     * Gets the fallback rule for the strategy.
     *
     * <p>The fallback rule is provides guidance for how to select the aspect ratio if the
     * preferred aspect ratio can't be met.
     */
    public int getFallbackRule() {
        return fallbackRule;
    }
}
