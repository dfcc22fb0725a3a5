package com.nordalix.PanelApps.data.local.datasource

import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.UserDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The logged-in user on the device; every call runs on the IO dispatcher.
 */
class LocalDataSource(private val userDAO: UserDAO) {

    suspend fun getUser(): UserPanel? = withContext(Dispatchers.IO) { userDAO.getUser() }

    suspend fun insertUser(userPanel: UserPanel): Long = withContext(Dispatchers.IO) { userDAO.insert(userPanel) }

    suspend fun updateUser(userPanel: UserPanel): Int = withContext(Dispatchers.IO) { userDAO.update(userPanel) }

    /**
     * Number of users removed (0 or 1), or -1 when the delete fails.
     */
    suspend fun deleteUser(): Int = withContext(Dispatchers.IO) {
        try {
            userDAO.delete()
        } catch (e: Exception) {
            -1
        }
    }
}
