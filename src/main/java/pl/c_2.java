package pl;

/** kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality (R8 name). */
public interface c_2 {
    boolean c(ol.z0_2 a, ol.z0_2 b);
}
