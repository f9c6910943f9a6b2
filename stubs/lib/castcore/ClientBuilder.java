// Stand-in for play-services-cast's client builder (not served here), chosen by kind.
package castcore;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
