package classmodel

/** kotlin-reflect's class descriptor, under the name the recovered lambdas use. */
typealias ClassModel = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
