// Stand-in for the hash-code builder used by Fire TV WhisperLink's structs (not served here):
// each appended value folds into result as result * 37 + hash.
package hashing;

public class HashWriter {
    public int result = 17;

    public HashWriter appendBoolean(boolean value) {
        result = result * 37 + (value ? 0 : 1);
        return this;
    }

    public HashWriter appendInt(int value) {
        result = result * 37 + value;
        return this;
    }

    public HashWriter appendString(String value) {
        result = result * 37 + (value == null ? 0 : value.hashCode());
        return this;
    }
}
