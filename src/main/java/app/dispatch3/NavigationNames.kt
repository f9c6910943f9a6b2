package app.dispatch3

/** androidx navigation's classes, under the names the recovered navigation lambdas use. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias Destination = androidx.navigation.NavDestination
typealias DestinationGraph = androidx.navigation.NavGraph
typealias AnimBuilder = androidx.navigation.AnimBuilder
typealias PopUpToOptions = androidx.navigation.PopUpToBuilder
