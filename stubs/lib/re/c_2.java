// Stand-in for a Firebase Crashlytics internal minified as c_2 (not served here): the source of a
// keys map; the app calls none of its members.
package re;

public class c_2 {
}
