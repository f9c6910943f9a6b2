package z9;

import java.util.Locale;

import app.mapping.AnnotationIntrospector;

/** Jackson's DeserializationConfig as the minifier named it: b its base settings, e() its introspector. */
public abstract class i_2 {
    public final Settings b;

    protected i_2(Settings settings) {
        this.b = settings;
    }

    public abstract AnnotationIntrospector e();

    /** Jackson's BaseSettings: g is the locale. */
    public static final class Settings {
        public final Locale g;

        public Settings(Locale locale) {
            this.g = locale;
        }
    }
}
