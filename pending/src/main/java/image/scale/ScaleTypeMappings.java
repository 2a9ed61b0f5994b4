package image.scale;

import image.ScaleType;

// Switch table mapping ScaleType constants to case indices.
public final class ScaleTypeMappings {
    /**
     * Only CenterInside and CenterCrop are filled in, so every other constant maps to 0, which
     * neither case index uses.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ScaleType.values().length];

    static {
        $EnumSwitchMapping$0[ScaleType.CenterInside.ordinal()] = 1;
        $EnumSwitchMapping$0[ScaleType.CenterCrop.ordinal()] = 2;
    }
}
