// A stand-in for WhisperLink's service locator (Fire TV; not served here): k answers the service
// registered for a class.
package y4;

public interface m_2 {
    Object k(Class serviceClass);
}
