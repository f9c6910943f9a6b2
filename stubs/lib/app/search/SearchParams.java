// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Options of a service search.
package app.search;

public class SearchParams {
    /** Whether only devices of the same account are searched. */
    public Boolean sameAccount = Boolean.FALSE;
}
