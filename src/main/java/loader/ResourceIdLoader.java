package loader;

import android.content.res.Resources;

/** Glide's ResourceLoader: resolves a resource id to a URI and hands it to uriLoader. */
public final class ResourceIdLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceIdLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
