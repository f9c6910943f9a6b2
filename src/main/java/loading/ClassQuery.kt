package loading

import names.ClassLocator

/** A class asked for by id, with the class around it when it is nested. */
class ClassQuery(val classId: ClassLocator, val outerClass: Any?, val mask: Int)
