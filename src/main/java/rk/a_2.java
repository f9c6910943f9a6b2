package rk;

/** kotlin-reflect's KotlinClassHeader.Kind (R8 name), by kotlin.Metadata's k. */
public enum a_2 {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
