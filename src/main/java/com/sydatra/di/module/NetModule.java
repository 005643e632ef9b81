/*
 * Builds the network pieces. A logging interceptor's verbosity depends on the OkHttp log tag, a
 * token authenticator is made from UserPrefs and Moshi, and an OkHttpClient combines the
 * interceptor and authenticator with fixed timeouts. A Moshi instance is extended with
 * AdapterFactory, and an ApiInterface is created from a supplied Retrofit. Each method receives
 * its dependencies as arguments, so the interceptor and authenticator must exist before the client
 * is built.
 */
package com.sydatra.di.module;

import com.sydatra.data.remote.ApiInterface;
import com.sydatra.data.remote.TokenAuthenticator;

import app.ui.UserPrefs;

import com.squareup.moshi.Moshi;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import json.AdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetModule {

	@Singleton
	public final OkHttpClient providesAuthOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
			TokenAuthenticator tokenAuthenticator) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		TimeUnit unit = TimeUnit.SECONDS;

		// Connect and read waits are 20 seconds each, and writes get 30 seconds.
		OkHttpClient.Builder httpClient = builder
				.connectTimeout(20L, unit)
				.readTimeout(20L, unit)
				.writeTimeout(30L, unit);

		// OkHttp consults the authenticator when a response comes back 401, which is separate from
		// the interceptor chain that the logger joins.
		return httpClient.addInterceptor(httpLoggingInterceptor)
				.authenticator(tokenAuthenticator)
				.build();
	}

	@Singleton
	public final Moshi providesMoshi() {
		Moshi moshi = (new Moshi.Builder())
				.add(new AdapterFactory())
				.build();

		return moshi;
	}

	@Singleton
	public final HttpLoggingInterceptor provideLoggingInterceptor() {
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new TimberHttpLogger());
		// BODY logs headers and bodies only when the OkHttp tag is loggable at DEBUG. Otherwise
		// NONE logs nothing, although the interceptor is still added to the client.
		HttpLoggingInterceptor.Level level = Log.isLoggable("OkHttp", Log.DEBUG)
				? HttpLoggingInterceptor.Level.BODY
				: HttpLoggingInterceptor.Level.NONE;

		interceptor.setLevel(level);

		return interceptor;
	}

	@Singleton
	public final TokenAuthenticator provideTokenAuthenticator(UserPrefs pref, Moshi moshi) {
		// Every call builds a new TokenAuthenticator.
		return new TokenAuthenticator(pref, moshi);
	}

	@Singleton
	public final ApiInterface providesApiInterface(Retrofit retrofit) {
		return retrofit.create(ApiInterface.class);
	}

}
