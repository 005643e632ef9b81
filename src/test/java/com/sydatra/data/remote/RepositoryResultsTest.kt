/*
 * Runs the real network stack (Moshi, the authenticating OkHttp client, Retrofit and the
 * repositories) against a local back end, a throwaway HTTP server or a closed port, and checks the
 * Result each repository returns. The fields build one UserPrefs that every repository in a test
 * shares, so a login stores its user where the later assertions read it. Each test calls api,
 * which sets the base URL as a system property before the Retrofit instance is built. Any
 * BackendServer a test starts is kept in backend so that stop shuts it down after the test.
 */
package com.sydatra.data.remote

import app.ui.AppUtils
import app.ui.UserPrefs
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.di.module.AppModule
import com.sydatra.di.module.NetModule
import com.sydatra.di.module.RetrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.ServerSocket

/** How the repositories turn the server's replies, and its absence, into Results. */
@RunWith(RobolectricTestRunner::class)
class RepositoryResultsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val net = NetModule()
    private val moshi = net.providesMoshi()
    /**
     * The prefs use the app's SharedPreferences from AppModule and the same Moshi instance the
     * client and repositories use.
     */
    private val prefs = UserPrefs().also {
        it.appPref = AppModule(app).provideSharedPreferences(app)
        it.moshi = moshi
    }
    /**
     * Nullable, so tests that start no BackendServer leave it null and stop does nothing for them.
     */
    private var backend: BackendServer? = null

    @After
    fun stop() {
        backend?.stop()
    }

    private fun api(baseUrl: String): ApiInterface {
        System.setProperty("api.base.url", baseUrl)
        // The token authenticator reads from the same prefs that login writes the user into.
        val client = net.providesAuthOkHttpClient(net.provideLoggingInterceptor(), net.provideTokenAuthenticator(prefs, moshi))
        return net.providesApiInterface(RetrofitModule().providesRetrofit(client, moshi))
    }

    /**
     * The repository only ever receives the password already hashed with sha512Hex.
     */
    private fun login(api: ApiInterface, password: String) = LoginRepository(api, prefs).also { it.moshi = moshi }
        .login("V-12345678", "ana@clinica.com", AppUtils.Helper.sha512Hex(password), "android", 1, "Pixel", "fcm")

    @Test
    fun signedUpAndVerifiedPatientLogsInAndIsStoredWithBearerToken() {
        val server = BackendServer.start().also { backend = it }
        val api = api(server.baseUrl())
        val signUp = SignupRepository(api, prefs).also { it.moshi = moshi }.signUp(
            "ana@clinica.com", "Ana", "Pérez", 2, "1990-03-07", "4121234567", "V-12345678", "58", "clave2024", "Caracas"
        ) as Result.Success
        val id = signUp.data._id
        val verify = VerifyOTPRepository(api).also { it.moshi = moshi; it.prefUtil = prefs }
        // The test reads the OTP the back end issued for this id and hashes it with the same
        // helper before verifying.
        assertTrue(verify.verifyOTP(id, AppUtils.Helper.sha512Hex(server.otpOf(id)), "android", 1, "Pixel", "fcm") is Result.Success)

        val user = (login(api, "clave2024") as Result.Success<User>).data
        assertEquals(id, user._id)
        // The stored token carries the "Bearer " prefix, and status 1 is saved with the user.
        assertTrue(prefs.loadUser()!!.accessToken!!.startsWith("Bearer "))
        assertEquals(1, prefs.loadUser()!!.status)
    }

    @Test
    fun errorBodyWithMessagesGivesFirstMessageAndCode() {
        val server = BackendServer.start().also { backend = it }
        // No sign-up happens here, so the back end has no such patient: the error body's message
        // becomes msg and 404 becomes statusCode.
        val result = login(api(server.baseUrl()), "clave2024") as Result.Error
        assertEquals(404, result.statusCode)
        assertTrue(result.msg!!.isNotEmpty())
    }

    @Test
    fun errorBodyWithPlainErrorsGivesThatText() {
        // Port 0 lets the system pick a free port, read back later from http.address.port.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/v1/") { exchange ->
            val body = """{"errors":"Servicio no disponible"}""".toByteArray()
            exchange.sendResponseHeaders(503, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        // GetHelpRepository is given a stored user with a token before the call is made.
        prefs.saveUser(User(accessToken = "Bearer token"))
        try {
            val result = GetHelpRepository(api("http://127.0.0.1:${http.address.port}/v1/"), prefs).also { it.moshi = moshi }
                .getHelpCall() as Result.Error
            // A body whose errors field is a plain string yields that string as msg, with the 503
            // status as the code.
            assertEquals(Result.Error("Servicio no disponible", 503), result)
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun noServerGivesUnknownError() {
        // Opening and closing a ServerSocket on port 0 gives a port that was free, so nothing
        // listens when login connects. The failure becomes an Error with only the unknown_error
        // resource id set.
        val port = ServerSocket(0).use { it.localPort }
        assertEquals(Result.Error(resId = R.string.unknown_error), login(api("http://127.0.0.1:$port/v1/"), "clave2024"))
    }
}
