package ik;

/** kotlin-reflect's SignaturePropagator (R8 name); no member is called through it. */
public interface l_2 {
}
