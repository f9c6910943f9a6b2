// A stand-in for WhisperLink's service locator (Fire TV; not served here): k answers the service
// registered for a class; start brings the platform up.
package y4;

public interface m_2 {
    Object k(Class serviceClass);

    void start();
}
