package app.factory

import app.prefs.SettingsEntry

/** A migrated settings entry and its result (null until one is known). */
class SettingsResult(val entry: SettingsEntry, val result: Any?)
