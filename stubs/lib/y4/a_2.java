// A stand-in for a WhisperLink callback service (Fire TV; not served here): a_4 is the callback
// description it is reached through.
package y4;

public class a_2 {
    public w4.g_2 a_4 = new w4.g_2();
}
