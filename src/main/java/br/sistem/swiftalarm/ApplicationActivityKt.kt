package br.sistem.swiftalarm

/**
 * Throws if first read before ApplicationActivity.onCreate sets prefs. After that it keeps the
 * first value.
 */
val prefs by lazy { ApplicationActivity.prefs!! }
