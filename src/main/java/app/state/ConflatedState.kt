/*
 * Holds one value that setValue replaces, storing null as NullSymbol.NULL and ignoring equal
 * values. version counts updates and stays odd while one is in progress, so a concurrent setter
 * adds 2 and leaves the finishing to the running one.
 */
package app.state

import app.state.internal.NullSymbol

// 自定义State类
class ConflatedState(value: Any?) : StateHolder {
    @Volatile
    private var state = value
    @JvmField
    var version = 0

    fun setValue(value: Any?) {
        val newValue = value ?: NullSymbol.NULL
        var oldVersion: Int
        synchronized(this) {
            if (state != newValue) {
                state = newValue
                oldVersion = version
                // An odd version means an update is already running; keep it odd and let that one finish
                if (oldVersion and 1 != 0) {
                    version = oldVersion + 2
                    return
                }
                oldVersion++
                version = oldVersion
            } else return
        }

        // Spins until no setter has bumped version since the last look, then makes it even to end
        // the update.
        while (true) {
            synchronized(this) {
                val current = version
                if (current == oldVersion) {
                    oldVersion++
                    version = oldVersion
                    return
                }
                oldVersion = current
            }
        }
    }
}
