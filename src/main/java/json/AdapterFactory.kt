package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Adapts the Kotlin data classes of the API (reqmodel, reqres) through their constructors, with
 * their default values and nullability; Java classes fall through to Moshi's own adapters.
 */
class AdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
