package wg;

/** Entry-point marker that di.ComponentBase carries; it declares no members. */
public interface a_2 {
}
