// Stand-in for Firebase Remote Config's listener that logs an active personalization arm (not
// served here): holds the Personalization it logs for.
package personalize;

public class PersonalizationListener {
    private final Personalization personalization;

    public PersonalizationListener(Personalization personalization) {
        this.personalization = personalization;
    }

    public Personalization getPersonalization() {
        return personalization;
    }
}
