// Stand-in for play-services-cast's Cast API implementation handle (not served here), chosen by kind.
package castapi;

public final class CastApiHandle {
    public final int kind;

    public CastApiHandle(int kind) {
        this.kind = kind;
    }
}
