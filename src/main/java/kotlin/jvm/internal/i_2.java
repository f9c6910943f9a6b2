package kotlin.jvm.internal;

import java.io.CharConversionException;
import java.lang.reflect.Modifier;

/**
 * Gson's UnsafeAllocator base: q allocates an instance of a class without running its
 * constructor. kind tells which allocator a subclass is.
 */
public abstract class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    public abstract Object q(Class<?> clazz) throws Exception;

    /** Throws when the class is an interface or abstract, since neither can be allocated. */
    public static void b(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }

    /** Jackson's byte-order check: a UCS-4 order named by [type] (3412 or 2143) can't be read. */
    public static void u(String type) throws CharConversionException {
        throw new CharConversionException("Unsupported UCS-4 endianness (" + type + ") detected");
    }
}
