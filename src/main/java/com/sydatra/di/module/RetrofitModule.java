package com.sydatra.di.module;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

/**
 * Builds two Retrofit instances that share one HTTP client and one Moshi but use different base
 * URLs.
 */
public class RetrofitModule {

	@Singleton
	public Retrofit providesRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
		// The base URL ends with "/", so relative endpoint paths resolve under v1 and are not
		// dropped. The system property api.base.url points the app at another server.
		Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
				.client(okHttpClient)
				.baseUrl(System.getProperty("api.base.url", "https://api.remote-care.example/v1/"))
				.addConverterFactory(MoshiConverterFactory.create(moshi))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

		Retrofit retrofit = retrofitBuilder.build();
		return retrofit;
	}

	/**
	 * Qualified as "retrofitBank", so injection points must request it by that name to get the
	 * payment host.
	 */
	@Singleton
	@Named("retrofitBank")
	public Retrofit providesRetrofitBank(OkHttpClient okHttpClient, Moshi moshi) {
		// Uses the same client as the main API, so it gets the same timeouts, logging and
		// authenticator.
		Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
				.client(okHttpClient)
				.baseUrl("https://payment.celupagos.com/")
				.addConverterFactory(MoshiConverterFactory.create(moshi))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

		Retrofit retrofit = retrofitBuilder.build();
		return retrofit;
	}
}
