package media

/** The blog posts' data access object; it needs no type converters. */
interface MediaRepository
