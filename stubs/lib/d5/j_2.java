// A stand-in for WhisperLink's DescriptionFilter (Fire TV; not served here).
package d5;

public class j_2 {
}
