/*
 * Defines six shared preset instances. Each starts from the constructor's defaults and overrides a
 * few entries of its positions and offsets arrays, while fallbackColors keep the constructor
 * values in every preset.
 */
package theme;

public final class ColorScheme {
    public static final ColorScheme DEFAULT;
    public static final ColorScheme DARK;
    public static final ColorScheme SOFT;
    public static final ColorScheme WARM;
    public static final ColorScheme COOL;
    public static final ColorScheme MUTED;
    /**
     * The arrays are final references, but their elements stay writable, so a change made through
     * a preset affects every user of that shared instance.
     */
    public final float[] positions = new float[3];
    public final float[] offsets = new float[3];
    public final float[] fallbackColors = new float[3];

    static {
        // DEFAULT ends with offsets 0.55, 0.74, 1.0 and positions 0.35, 1.0, 1.0. DARK and SOFT
        // share those positions, while WARM, COOL and MUTED share positions 0.0, 0.3, 0.4.
        ColorScheme colorScheme = new ColorScheme();
        DEFAULT = colorScheme;
        float[] primaryOffsets = colorScheme.offsets;
        primaryOffsets[0] = 0.55f;
        primaryOffsets[1] = 0.74f;
        float[] primaryPositions = colorScheme.positions;
        primaryPositions[0] = 0.35f;
        primaryPositions[1] = 1.0f;

        ColorScheme colorScheme2 = new ColorScheme();
        DARK = colorScheme2;
        float[] darkOffsets = colorScheme2.offsets;
        darkOffsets[0] = 0.3f;
        darkOffsets[1] = 0.5f;
        darkOffsets[2] = 0.7f;
        float[] darkPositions = colorScheme2.positions;
        darkPositions[0] = 0.35f;
        darkPositions[1] = 1.0f;

        // SOFT keeps offsets[0] at 0.0, giving 0.0, 0.26, 0.45. Offsets pair up as DEFAULT with
        // WARM, DARK with COOL and SOFT with MUTED.
        ColorScheme colorScheme3 = new ColorScheme();
        SOFT = colorScheme3;
        float[] softOffsets = colorScheme3.offsets;
        softOffsets[1] = 0.26f;
        softOffsets[2] = 0.45f;
        float[] softPositions = colorScheme3.positions;
        softPositions[0] = 0.35f;
        softPositions[1] = 1.0f;

        ColorScheme colorScheme4 = new ColorScheme();
        WARM = colorScheme4;
        float[] warmOffsets = colorScheme4.offsets;
        warmOffsets[0] = 0.55f;
        warmOffsets[1] = 0.74f;
        float[] warmPositions = colorScheme4.positions;
        warmPositions[1] = 0.3f;
        warmPositions[2] = 0.4f;

        ColorScheme colorScheme5 = new ColorScheme();
        COOL = colorScheme5;
        float[] coolOffsets = colorScheme5.offsets;
        coolOffsets[0] = 0.3f;
        coolOffsets[1] = 0.5f;
        coolOffsets[2] = 0.7f;
        float[] coolPositions = colorScheme5.positions;
        coolPositions[1] = 0.3f;
        coolPositions[2] = 0.4f;

        ColorScheme colorScheme6 = new ColorScheme();
        MUTED = colorScheme6;
        float[] mutedOffsets = colorScheme6.offsets;
        mutedOffsets[1] = 0.26f;
        mutedOffsets[2] = 0.45f;
        float[] mutedPositions = colorScheme6.positions;
        mutedPositions[1] = 0.3f;
        mutedPositions[2] = 0.4f;
    }

    /**
     * Entries a preset leaves unset keep these defaults: positions and offsets 0.0, 0.5, 1.0, and
     * fallbackColors 0.24, 0.52, 0.24.
     */
    public ColorScheme() {
        float[] pos = this.positions;
        pos[0] = 0.0f;
        pos[1] = 0.5f;
        pos[2] = 1.0f;
        float[] off = this.offsets;
        off[0] = 0.0f;
        off[1] = 0.5f;
        off[2] = 1.0f;

        float[] fb = this.fallbackColors;
        fb[0] = 0.24f;
        fb[1] = 0.52f;
        fb[2] = 0.24f;
    }
}
