package wk;

/** kotlin-reflect's JvmMetadataVersion (R8 name): g = the instance this runtime reads, b = isCompatible. */
public final class g_2 {
    public static final g_2 g = new g_2(new int[] { 2, 1, 0 }, false);

    public final int[] numbers;
    public final boolean strict;

    public g_2(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }

    /** Same major version, and a minor no newer than one past ours (the exact one when strict). */
    public boolean b(g_2 ours) {
        int major = numbers.length > 0 ? numbers[0] : 0;
        int minor = numbers.length > 1 ? numbers[1] : 0;
        int ourMajor = ours.numbers[0];
        int ourMinor = ours.numbers[1];
        return major == ourMajor && (strict ? minor <= ourMinor : minor <= ourMinor + 1);
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(numbers);
    }
}
