package banner

/** The house premium banner: FactoryLambda kind 7 logs its tap, then runs [onClick]. */
class IapBanner(val onClick: () -> Unit)
