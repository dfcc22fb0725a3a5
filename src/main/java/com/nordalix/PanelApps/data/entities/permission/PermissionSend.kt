/*
 * Reports the result of one permission request: a reason string, an entity id, whether it was
 * granted and whether an incentive applies. The companion factories build the four known kinds,
 * each with a fixed entity id and applyIncentive false, and amount derives a value from reason.
 */
package com.nordalix.PanelApps.data.entities.permission

data class PermissionSend(
    val reason: String,
    val entityId: String,
    val granted: Boolean,
    var applyIncentive: Boolean = false
) {
    /**
     * Recomputed from reason on each read and declared in the body, so it is left out of equals,
     * hashCode and copy; location(true) gives 10, an unknown reason gives 0.
     */
    val amount: Int
        get() = when (reason) {
            LOCATION -> 10
            CAMERA -> 5
            MICROPHONE -> 5
            STORAGE -> 5
            else -> 0
        }

    companion object {

        const val LOCATION = "location"

        const val CAMERA = "camera"

        const val MICROPHONE = "microphone"

        const val STORAGE = "storage"

        fun location(isGranted: Boolean): PermissionSend {
            return PermissionSend(LOCATION, "-3", isGranted, false)
        }

        fun camera(isGranted: Boolean): PermissionSend {
            return PermissionSend(CAMERA, "-1", isGranted, false)
        }

        fun storage(isGranted: Boolean): PermissionSend {
            return PermissionSend(STORAGE, "-5", isGranted, false)
        }

        fun microphone(isGranted: Boolean): PermissionSend {

            return PermissionSend(MICROPHONE, "-4", isGranted, false)
        }
    }
}
