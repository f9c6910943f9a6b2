/*
 * Holds one static array of six int values, named themeAttributes.
 */
package di;

public abstract class ThemeAttributes {
    public static final int[] themeAttributes = new int[]{2130969255, 2130969262, 2130969268, 2130969285, 2130969696, 2130969697};
}
