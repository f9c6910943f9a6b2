// Stand-in for play-services-base's Api descriptor (not served here): a named API, its client
// builder and its client key.
package api;

import castcore.ClientBuilder;

public final class ApiDescriptor {
    public final String name;
    public final ClientBuilder builder;
    public final Object key;

    public ApiDescriptor(String name, ClientBuilder builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
