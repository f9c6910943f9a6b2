package app.listener

/**
 * A media list's listener: a HomeClickAction (no arguments) for remote images or a
 * CastActionLambda (item, position) for audio rows.
 */
typealias ActionListener = Function<Any?>
