/*
 * Builds Retrofit API services that all share one OkHttpClient. That client adds per-request
 * headers, logs request and response lines, and swaps empty bodies for "{}" before Gson parses
 * them with a custom Listing deserializer. Main-API and bot services get a new Retrofit on every
 * create call, with base URLs read at that moment. The pizza service instead uses one Retrofit
 * built when the object first loads.
 */
package com.elvivex.partner.networking

import com.google.gson.GsonBuilder
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HVariantUrls
import com.elvivex.partner.networking.apis.AuthApiService
import com.elvivex.partner.networking.apis.BotApiService
import com.elvivex.partner.networking.apis.ListingsApiService
import com.elvivex.partner.networking.apis.LocationApiService
import com.elvivex.partner.networking.apis.OnboardingApiService
import com.elvivex.partner.networking.apis.PortfolioApiService
import com.elvivex.partner.networking.apis.ProfileApiService
import com.elvivex.partner.networking.apis.ViewingsApiService
import com.elvivex.partner.networking.apis.other.PizzaApiService
import com.elvivex.partner.networking.models.listings.Listing
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object RetrofitBuilder {

    /*******************************************************************************************
     * Properties >  Private
     ******************************************************************************************/
    private val _loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC logs only request and response lines, without headers or bodies.
        this.level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Reads UserSSOT on every request, so a new token or country takes effect on the next call.
     * The Authorization header is left out when the token is null or empty.
     */
    private val _authInterceptor: Interceptor = Interceptor { chain ->
        val builder: Request.Builder = chain.request().newBuilder()
        val apiToken = UserSSOT.apiToken
        if (!apiToken.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $apiToken")
        }
        builder.header("user-platform", "android")
        builder.header("timezone", TimeZone.getDefault().id)
        builder.header("user-country", UserSSOT.userCountryOrDefault)
        builder.header("language", UserSSOT.userLangOrDefault)

        chain.proceed(builder.build())
    }

    /**
     * Application interceptors run in the order added. NullBodyResponseInterceptor is outermost
     * and reshapes the final response, while logging runs before the auth headers are added.
     * Connect, read and write each time out after 60 seconds, and no HTTP cache is used.
     */
    private val _okHttpClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(NullBodyResponseInterceptor())
        .addInterceptor(_loggingInterceptor)
        .addInterceptor(_authInterceptor)
        .cache(null)
        .build()

    /**
     * Built once at object initialisation, so its base URL is fixed from then on.
     */
    private val _retrofitBuilderPizza: Retrofit = Retrofit.Builder()
        .baseUrl(HVariantUrls.local("https://www.validator.pizza"))
        .client(_okHttpClient)
        .addConverterFactory(getGsonConverterFactory())
        .build()

    /**
     * Rebuilt on each call, so the base URL comes from HVariantUrls.getApiUrl() as it is now. The
     * trailing "/" is needed because Retrofit rejects a base URL that does not end in a slash.
     */
    private fun getRetrofitBuilderElvivex(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("${HVariantUrls.getApiUrl()}/api/v1.0/")
            .client(_okHttpClient)
            .addConverterFactory(getGsonConverterFactory())
            .build()
    }

    private fun getRetrofitBuilderBot(): Retrofit {
        // The "/" is appended for the same reason: Retrofit needs a base URL ending in a slash.
        return Retrofit.Builder()
            .baseUrl(HVariantUrls.getBotUrl() + "/")
            .client(_okHttpClient)
            .addConverterFactory(getGsonConverterFactory())
            .build()
    }


    /*******************************************************************************************
     * Methods > Public
     ******************************************************************************************/
    fun <S> createGenericElvivexService(serviceClass: Class<S>): S {
        // Every main-API create method goes through here, each getting a new Retrofit over the
        // shared client.
        return getRetrofitBuilderElvivex().create(serviceClass)
    }

    fun createPizza(): PizzaApiService {
        return _retrofitBuilderPizza.create(PizzaApiService::class.java)
    }

    fun createAuth(): AuthApiService {
        return createGenericElvivexService(AuthApiService::class.java)
    }

    fun createBot(): BotApiService {
        // Like the main API, the bot Retrofit is rebuilt per call, so its URL is read fresh.
        return getRetrofitBuilderBot().create(BotApiService::class.java)
    }

    fun createOnboardingAuth(): OnboardingApiService {
        return createGenericElvivexService(OnboardingApiService::class.java)
    }

    fun createListings(): ListingsApiService {
        return createGenericElvivexService(ListingsApiService::class.java)
    }

    fun createPortfolio(): PortfolioApiService {
        return createGenericElvivexService(PortfolioApiService::class.java)
    }

    fun createViewings(): ViewingsApiService {
        return createGenericElvivexService(ViewingsApiService::class.java)
    }

    fun createProfile(): ProfileApiService {
        return createGenericElvivexService(ProfileApiService::class.java)
    }

    fun createLocation(): LocationApiService {
        return createGenericElvivexService(LocationApiService::class.java)
    }

    /*******************************************************************************************
     * Methods > Private
     ******************************************************************************************/
    private fun getGsonConverterFactory(): GsonConverterFactory {
        // A new Gson is made for each converter, each one with the Listing deserializer
        // registered.
        val gson = GsonBuilder().apply {
            // Custom deserializer for Listing must be registered before create()
            registerTypeAdapter(Listing::class.java, ListingDeserializer())
        }.create()
        return GsonConverterFactory.create(gson)

    }

    /******************************************************************************************/
}
