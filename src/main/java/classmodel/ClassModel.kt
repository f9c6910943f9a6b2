package classmodel

import names.ClassLocator

/** A class as the resolver sees it; [classId] is null for a class that has none. */
interface ClassModel {
    val classId: ClassLocator?
}
