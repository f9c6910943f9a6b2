package app.mapping;

import com.fasterxml.jackson.databind.JavaType;
import com.google.android.gms.internal.ads.m4_2;

import app.annotation.CreatorMode;
import app.annotation.FormatSettings;
import app.annotation.IdentitySpec;
import app.annotation.IgnoralSettings;
import app.annotation.InclusionSettings;
import app.annotation.InjectionSpec;
import app.annotation.NullHandling;
import app.binding.ClassBinding;
import app.binding.TypingOption;
import app.config.BaseContext;
import app.config.MapperSettings;
import app.protocol.FieldHeader;
import app.serialization.AccessorMember;
import app.serialization.AnnotatedMember;
import app.serialization.ClassInfo;
import app.serialization.MethodMember;
import app.serialization.ObjectIdInfo;
import app.serialization.VisibilityRules;
import app.typing.TypeHandlerBuilder;
import app.util.ValueConverter;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

// Hooks that read configuration from annotations; every hook here defaults to "nothing found".
public abstract class AnnotationIntrospector implements Serializable {
    // Field headers: type code and field id.
    public static final FieldHeader a_4 = new FieldHeader((byte) 12, (short) 1);
    /**
     * Every header is built once at class load and shared. Several names hold the same byte and
     * short pair, for example b, o and r.
     */
    public static final FieldHeader b = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader c = new FieldHeader((byte) 11, (short) 2);
    public static final FieldHeader d = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader e = new FieldHeader((byte) 2, (short) 1);
    public static final FieldHeader f = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader g = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader h = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader i = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader j = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader k = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader l = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader m = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader n = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader o = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader p = new FieldHeader((byte) 2, (short) 2);
    public static final FieldHeader q = new FieldHeader((byte) 2, (short) 0);
    public static final FieldHeader r = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader s = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader t = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader u = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader v = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader w = new FieldHeader((byte) 15, (short) 0);
    public static final FieldHeader x_3 = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader y_2 = new FieldHeader((byte) 11, (short) 0);
    public static final FieldHeader z = new FieldHeader((byte) 15, (short) 0);
    public static final FieldHeader A = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader B = new FieldHeader((byte) 12, (short) 0);
    public static final FieldHeader C = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader D = new FieldHeader((byte) 12, (short) 0);

    /**
     * A, B, N, W, Z, w and Q read class-level information, and the base versions of all of them
     * return null, meaning nothing is declared on the class.
     */
    public Class A(ClassInfo classInfo) {
        return null;
    }

    public ClassBinding B(ClassInfo classInfo) {
        return null;
    }

    public IdentitySpec C(AnnotatedMember member) {
        return null;
    }

    public List D(AccessorMember member) {
        return null;
    }

    public TypeHandlerBuilder E(BaseContext config, AccessorMember member, JavaType type) {
        return null;
    }

    public String F(AnnotatedMember member) {
        return null;
    }

    public String G(AnnotatedMember member) {
        return null;
    }

    public IgnoralSettings H(AnnotatedMember member) {
        return IgnoralSettings.EMPTY;
    }

    /**
     * BeanProperty.b passes its accessor member here and merges any non-null result over the
     * context's default inclusion with withOverrides.
     */
    public InclusionSettings I(AnnotatedMember member) {
        return InclusionSettings.EMPTY;
    }

    public Integer J(AnnotatedMember member) {
        return null;
    }

    public TypeHandlerBuilder K(BaseContext config, AccessorMember member, JavaType type) {
        return null;
    }

    /**
     * A subclass can return an index paired with a name; the base returns null.
     */
    public IndexedName L(AccessorMember member) {
        return null;
    }

    public void M() {
    }

    public PropertyKey N(ClassInfo classInfo) {
        return null;
    }

    public Object O(AccessorMember member) {
        return null;
    }

    public Object P(AnnotatedMember member) {
        return null;
    }

    public String[] Q(ClassInfo classInfo) {
        return null;
    }

    public Boolean R(AnnotatedMember member) {
        return null;
    }

    public TypingOption S(AnnotatedMember member) {
        return null;
    }

    public Object T(AnnotatedMember member) {
        return null;
    }

    public NullHandling U(AnnotatedMember member) {
        return NullHandling.DEFAULT;
    }

    public List V(AnnotatedMember member) {
        return null;
    }

    public String W(ClassInfo classInfo) {
        return null;
    }

    public TypeHandlerBuilder X(JavaType type, MapperSettings settings, ClassInfo classInfo) {
        return null;
    }

    public ValueConverter Y(AccessorMember member) {
        return null;
    }

    public Object Z(ClassInfo classInfo) {
        return null;
    }

    /**
     * Receives a list; the base adds nothing, so the list is left as it was passed.
     */
    public void a(ConfiguredContext config, ClassInfo classInfo, ArrayList list) {
    }

    public Class[] a0(AnnotatedMember member) {
        return null;
    }

    /**
     * Returns the visibility rules it was given, so the caller's rules apply unchanged unless a
     * subclass adjusts them.
     */
    public VisibilityRules b(ClassInfo classInfo, VisibilityRules rules) {
        return rules;
    }

    public Boolean b0(MethodMember method) {
        // Turns c0's boolean into a three-way answer: true gives TRUE and false gives null, never
        // FALSE. The base c0 returns false, so this returns null.
        if (c0(method)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object c(AnnotatedMember member) {
        return null;
    }

    public boolean c0(MethodMember method) {
        return false;
    }

    public Object d(AnnotatedMember member) {
        return null;
    }

    public Boolean d0(AccessorMember member) {
        return null;
    }

    public CreatorMode e(MapperSettings settings, AnnotatedMember member) {
        // Only members that g0 accepts get a mode. If g0 accepts and f returns null, the answer is
        // CreatorMode.DEFAULT; if f returns a mode, that mode is used. If g0 rejects the member,
        // the result is null whatever f returns. The base g0 rejects every member, so the base
        // result is null.
        if (g0(member)) {
            CreatorMode mode = f(member);
            return mode == null ? CreatorMode.DEFAULT : mode;
        }
        return null;
    }

    public Boolean e0(AccessorMember member) {
        // An accessor that is not a MethodMember always gives null. A MethodMember gives TRUE only
        // when f0 accepts it, and null otherwise.
        if (member instanceof MethodMember && f0((MethodMember) member)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public CreatorMode f(AnnotatedMember member) {
        return null;
    }

    public boolean f0(MethodMember method) {
        return false;
    }

    public Enum g(Class cls) {
        return null;
    }

    public boolean g0(AnnotatedMember member) {
        return false;
    }

    public Object h(AccessorMember member) {
        return null;
    }

    public boolean h0(AccessorMember member) {
        return false;
    }

    public Object i(AnnotatedMember member) {
        return null;
    }

    public Boolean i0(AccessorMember member) {
        return null;
    }

    public Object j(AnnotatedMember member) {
        return null;
    }

    public boolean j0(Annotation annotation) {
        return false;
    }

    public void k(Class cls, Enum[] values, String[][] names) {
    }

    public Boolean k0(ClassInfo classInfo) {
        return null;
    }

    /**
     * Returns the names array it was given, so enum constants keep the names the caller passed.
     */
    public String[] l(Class cls, Enum[] values, String[] names) {
        return names;
    }

    public Boolean l0(AccessorMember member) {
        return null;
    }

    public Object m(AnnotatedMember member) {
        return null;
    }

    /**
     * Both type hooks return the type they receive, so the declared JavaType is used when nothing
     * refines it; m0 takes a ReadingContext and n0 a ConfiguredContext.
     */
    public JavaType m0(ReadingContext config, AnnotatedMember member, JavaType type) {
        return type;
    }

    public FormatSettings n(AnnotatedMember member) {
        return FormatSettings.EMPTY;
    }

    public JavaType n0(ConfiguredContext config, AnnotatedMember member, JavaType type) {
        return type;
    }

    public void o(AccessorMember member) {
    }

    /**
     * Returns null for any pair, so the base class never picks either of the two methods.
     */
    public MethodMember o0(MethodMember first, MethodMember second) {
        return null;
    }

    public InjectionSpec p(AccessorMember member) {
        // q supplies the raw id. Null gives null, an empty string counts as no id and gives
        // InjectionSpec.EMPTY, and any other value, say "db", gives new InjectionSpec("db", null).
        // The base q returns null, so the base result is null.
        Object id = q(member);
        if (id != null) {
            if ("".equals(id)) {
                id = null;
            }
            return (id == null ? 1 : 0) != 0 ? InjectionSpec.EMPTY : new InjectionSpec(id, null);
        }
        return null;
    }

    public Object q(AccessorMember member) {
        return null;
    }

    public Object r(AnnotatedMember member) {
        return null;
    }

    public Object s(AnnotatedMember member) {
        return null;
    }

    public Boolean t(AccessorMember member) {
        return null;
    }

    public PropertyKey u(AnnotatedMember member) {
        return null;
    }

    public PropertyKey v(AccessorMember member) {
        return null;
    }

    public Object w(ClassInfo classInfo) {
        return null;
    }

    public Object x(AnnotatedMember member) {
        return null;
    }

    public ObjectIdInfo y(AnnotatedMember member) {
        return null;
    }

    /**
     * Hands back the objectIdInfo it was given, so identity settings found earlier pass through
     * unchanged.
     */
    public ObjectIdInfo z(AnnotatedMember member, ObjectIdInfo objectIdInfo) {
        return objectIdInfo;
    }

    /**
     * Subclasses must implement these; s0 returns an AnnotationIntrospector for the given
     * argument.
     */
    public abstract int p0(JavaType type);

    public abstract int q0();

    public abstract void r0();

    public abstract AnnotationIntrospector s0(m4_2 source);

    public abstract Object t0();
}
