/*
 * Wires the data layer by hand. RetrofitClient turns API interfaces into service objects, remote
 * data sources wrap those services, and a LocalDataSource over the database's userDAO completes
 * each repository. Login, register and user repositories are cached in nullable fields, and the
 * caller can reset the login and register caches. Redemption repositories, LocalDataSources and
 * API services are created anew on every call. One Mixpanel instance, made when the container is
 * built, is passed to every repository and is also exposed directly.
 */
package com.nordalix.PanelApps.app

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.data.local.DataBase
import com.nordalix.PanelApps.data.local.datasource.LocalDataSource
import com.nordalix.PanelApps.data.remote.LoginRemoteDataSource
import com.nordalix.PanelApps.data.remote.RedemptionRemoteDataSource
import com.nordalix.PanelApps.data.remote.RegisterRemoteDataSource
import com.nordalix.PanelApps.data.remote.SubscriptionDataSource
import com.nordalix.PanelApps.data.remote.UserRemoteDataSource
import com.nordalix.PanelApps.data.remote.retrofit.AudioMatchingAPI
import com.nordalix.PanelApps.data.remote.retrofit.AwsAPI
import com.nordalix.PanelApps.data.remote.retrofit.LoginAPI
import com.nordalix.PanelApps.data.remote.retrofit.PointsAPI
import com.nordalix.PanelApps.data.remote.retrofit.RedemptionAPI
import com.nordalix.PanelApps.data.remote.retrofit.RegisterAPI
import com.nordalix.PanelApps.data.remote.retrofit.RetrofitClient
import com.nordalix.PanelApps.data.remote.retrofit.SubscriptionAPI
import com.nordalix.PanelApps.data.remote.retrofit.UserAPI
import com.nordalix.PanelApps.data.repository.LoginRepository
import com.nordalix.PanelApps.data.repository.RedemptionRepository
import com.nordalix.PanelApps.data.repository.RegisterRepository
import com.nordalix.PanelApps.data.repository.UserRepository

class AppDIContainer (private val context: Context) {

    /**
     * The false argument leaves tracking opted in by default.
     */
    private val mixpanel : MixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    /**
     * A null field means the next getter call builds a new repository, which the getter then
     * keeps.
     */
    private var _loginRepo: LoginRepository? = null
    private var _registerRepo: RegisterRepository? = null
    private var _userRepo: UserRepository? = null

    private fun getDb(): DataBase {
        return DataBase.getInstance(context)
    }

    /**
     * Builds the repository on the first call and returns the same object afterwards, until
     * clearLoginRepo sets the field back to null.
     */
    fun loginRepo(): LoginRepository {
        if(_loginRepo == null) {
            _loginRepo = LoginRepository(context,LoginRemoteDataSource(loginAPI(), awsAPI()),lds(), mixpanel)
        }
        return _loginRepo!!
    }

    fun registerRepo(): RegisterRepository {
        // This runs before the cache check, so a new data source and new services are made even
        // when the cached repository is returned.
        val remoteDataSource = RegisterRemoteDataSource(awsAPI(), registerAPI(), pointsAPI())
            if(_registerRepo == null) {
                // This reads AppApplication.securityPreferencesImpl, so AppApplication.onCreate
                // must already have run.
                _registerRepo = RegisterRepository(context,lds(), remoteDataSource, AppApplication.securityPreferencesImpl, mixpanel)
            }
            return _registerRepo!!

    }

    fun userRepo(): UserRepository {
        val userDataSource = UserRemoteDataSource(awsAPI(), userAPI(), pointsAPI())
        val subDataSource = SubscriptionDataSource(subsAPI())
            // Like registerRepo, this caches the repository, but the container offers no method to
            // reset _userRepo.
            if(_userRepo == null) {
                _userRepo = UserRepository(userDataSource,subDataSource,lds(), AppApplication.securityPreferencesImpl, mixpanel)
            }
            return _userRepo!!

    }

    /**
     * Not cached, so each call returns a separate repository with its own remote and local data
     * sources.
     */
    fun redemptionRepo(): RedemptionRepository {

        val remoteDataSource = RedemptionRemoteDataSource(redemptionAPI())
        return (RedemptionRepository(context,remoteDataSource,lds(), mixpanel))

    }

    /**
     * Each call wraps the DAO in a new LocalDataSource, so repositories do not share one.
     */
    fun lds(): LocalDataSource {
        return LocalDataSource(getDb().userDAO())
    }

    private fun loginAPI(): LoginAPI {
        return RetrofitClient.createNewSampleService(LoginAPI::class.java)
    }

    /**
     * This is the only service built with createNewAwsService. The other services use
     * createNewSampleService, except audioMatchingAPI, which uses createBridgeService.
     */
    private fun awsAPI(): AwsAPI {
        return RetrofitClient.createNewAwsService(AwsAPI::class.java)
    }

    private fun redemptionAPI(): RedemptionAPI {
        return RetrofitClient.createNewSampleService(RedemptionAPI::class.java)
    }

    private fun registerAPI(): RegisterAPI {
        return RetrofitClient.createNewSampleService(RegisterAPI::class.java)
    }

    private fun subsAPI(): SubscriptionAPI {
        return RetrofitClient.createNewSampleService(SubscriptionAPI::class.java)
    }

    private fun userAPI(): UserAPI {
        return RetrofitClient.createNewSampleService(UserAPI::class.java)
    }

    private fun pointsAPI(): PointsAPI {
        return RetrofitClient.createNewSampleService(PointsAPI::class.java)
    }

    /**
     * Public and uncached, so callers get a new service object on each call.
     */
    fun audioMatchingAPI(): AudioMatchingAPI {
        return RetrofitClient.createBridgeService(AudioMatchingAPI::class.java)
    }

    fun mixpanel(): MixpanelAPI {
        return mixpanel
    }

    /**
     * After this, loginRepo() builds a new repository with new data sources, while the shared
     * Mixpanel instance stays the same.
     */
    fun clearLoginRepo(){
        _loginRepo = null
    }

    fun clearRegisterRepo(){
        _registerRepo = null
    }

}
