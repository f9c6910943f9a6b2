package di;

/** The application-level component as BaseApplication sees it: SingletonComponent. */
public interface ApplicationInjector {
}
