package tg;

/** Entry-point marker that di.SingletonComponent carries; it declares no members. */
public interface a_2 {
}
