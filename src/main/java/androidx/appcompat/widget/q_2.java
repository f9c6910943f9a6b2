package androidx.appcompat.widget;

/** An interface R8 merged into android.support.v4.media.c_2 whose members no caller uses. */
public interface q_2 {
}
