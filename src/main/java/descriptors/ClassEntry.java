package descriptors;

/** A class descriptor (kotlin-reflect internal). */
public interface ClassEntry extends Classifier {
}
