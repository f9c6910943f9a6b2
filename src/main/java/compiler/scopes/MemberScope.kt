package compiler.scopes

/** The members a class or module declares. */
interface MemberScope
