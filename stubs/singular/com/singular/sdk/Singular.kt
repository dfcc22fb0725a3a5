// Stand-in for the Singular SDK's com.singular.sdk.Singular (the SDK is not served from a public
// repository). It sends nothing anywhere: it only keeps the names of the events it is given, in
// order, so that they can be read back.
package com.singular.sdk

object Singular {
    val events: MutableList<String> = mutableListOf()

    @JvmStatic
    fun event(name: String): Boolean {
        // Always true here, even without Singular.init first.
        events.add(name)
        return true
    }
}
