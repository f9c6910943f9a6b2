package descriptors;

import java.util.Collection;

/** A classifier descriptor (kotlin-reflect internal): its type constructor and original declaration. */
public interface Classifier {
    Constructor typeConstructor();

    Classifier original();

    /** A type constructor: its supertypes, and the classifier that declares it. */
    interface Constructor {
        Collection supertypes();

        Classifier declaredClassifier();
    }
}
