// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Connection options for a service client.
package app.service;

public class ServiceConfig {
}
