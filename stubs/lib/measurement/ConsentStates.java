// Stand-in for Firebase Analytics' consent-symbol reader (not served here): one character per state.
package measurement;

public final class ConsentStates {
    private ConsentStates() {
    }

    /** '+' granted, '0' denied, '1' policy; anything else uninitialized. */
    public static ConsentState fromSymbol(char symbol) {
        switch (symbol) {
            case '+':
                return ConsentState.GRANTED;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.POLICY;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
