// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package ag;

/** The reading side of a store (BinaryPrefs' Preferences). A key never written yields the default. */
public interface SettingsStore {
    String getString(String key, String defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    boolean getBoolean(String key, boolean defValue);
}
