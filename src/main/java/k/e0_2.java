package k;

/** Jackson's buffered PropertyValue as the minifier named it: a(bean) assigns it, field a is the next one. */
public abstract class e0_2 {
    public final e0_2 a;

    protected e0_2(e0_2 next) {
        this.a = next;
    }

    public abstract void a(Object bean);
}
