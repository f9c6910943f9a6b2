package refinement

/** kotlin-reflect's type refiner, under the name the recovered lambdas use. */
typealias TypeRefiner = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
