package typeface;

/** AndroidX TypefaceCompat's style extractor, as R8 kept it here: a font entry's weight and italic flag. */
public interface FontStyleReader {
    int weightOf(Object font);

    boolean italicOf(Object font);
}
