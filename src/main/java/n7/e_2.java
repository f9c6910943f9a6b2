package n7;

/** Entry-point marker that di.ServiceComponentImpl carries; it declares no members. */
public interface e_2 {
}
