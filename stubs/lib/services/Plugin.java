// A stand-in for a WhisperLink platform plugin (Fire TV; not served here): a part the platform is built from.
package services;

public interface Plugin {
}
