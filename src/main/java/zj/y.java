package zj;

/** kotlin-reflect's Modality (R8 name). */
public enum y {
    FINAL, SEALED, OPEN, ABSTRACT
}
