/*
 * Builds, once when the class is initialized, the shared descriptor named Cast.API and a handle,
 * and exposes both as static constants.
 */
package tasks;

import api.ApiDescriptor;
import castapi.CastApiHandle;
import castcore.ClientBuilder;
import castcore.ClientKeys;

public abstract class CastApi {
    public static final ApiDescriptor API;
    public static final CastApiHandle KEY;

    static {
        ClientBuilder builder = new ClientBuilder(2);
        API = new ApiDescriptor("Cast.API", builder, ClientKeys.CAST_KEY);
        KEY = new CastApiHandle(1);
    }
}
