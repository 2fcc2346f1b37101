/*
 * Names four Int codes, 0 to 3, each held in value.
 */
package br.sistem.swiftalarm.data.model

enum class SwiftType(val value: Int) {
    SWIFT(0),
    WEEK(1),
    ONE_DAY(2),
    EVERY_DAY(3);
}
