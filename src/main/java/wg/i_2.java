package wg;

/** Entry-point marker that di.SingletonComponent carries; it declares no members. */
public interface i_2 {
}
