/*
 * Holds version numbers, keeps the first two apart and prints them joined by dots.
 */
package uk;

/** kotlin-reflect's BinaryVersion (R8 name): b = major, c = minor. */
public abstract class a_2 {
    public final int[] numbers;
    public final int b;
    public final int c;

    protected a_2(int... numbers) {
        this.numbers = numbers;
        // A missing component becomes -1: for numbers {1}, b is 1 and c is -1.
        this.b = numbers.length > 0 ? numbers[0] : -1;
        this.c = numbers.length > 1 ? numbers[1] : -1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int n : numbers) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(n);
        }
        // An empty version prints as unknown; 1, 0, 7 prints as 1.0.7.
        return sb.length() == 0 ? "unknown" : sb.toString();
    }
}
