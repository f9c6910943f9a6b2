package types;

import descriptors.Classifier;

/** A Kotlin type (kotlin-reflect internal): its constructor. */
public interface KotlinTypeRef {
    Classifier.Constructor constructor();
}
