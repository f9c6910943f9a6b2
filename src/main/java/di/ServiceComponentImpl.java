package di;

public final class ServiceComponentImpl implements n7.e_2,
        yg.a_2{

    /**
     * Keeps only the singleton component and injects nothing itself.
     */
    public final SingletonComponent singletonComponent;

    public ServiceComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
