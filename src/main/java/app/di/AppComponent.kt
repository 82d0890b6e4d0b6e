/*
 * Builds and caches the app's shared objects by hand: an HTTP client, a JSON parser, a Retrofit
 * instance, the ToolsApi service and the shared preferences. Each field holds a caching provider,
 * and ComponentProvider.get builds the object the first time that field is asked for. Dependencies
 * are pulled on demand: apiService asks for retrofit, which asks for okHttpClient and jsonParser,
 * while preferences needs only the context module.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.api.ToolsApi
import app.module.ProvidesModule
import app.network.JsonConfigBlock
import app.network.NetworkModule
import app.network.TimeoutInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

class AppComponent(
    @JvmField val contextModule: ApplicationContextModule,
    val networkModule: NetworkModule,
    val providesModule: ProvidesModule
    ) : ApplicationComponentBase() {

  val component: AppComponent = this

  /**
   * Each binding is wrapped by DoubleCheck.provider around a provider whose id picks the branch in
   * ComponentProvider.get.
   */
  var okHttpClient: Provider<OkHttpClient> = DoubleCheck.provider(ComponentProvider<OkHttpClient>(this, 2))

  var jsonParser: Provider<Json> = DoubleCheck.provider(ComponentProvider<Json>(this, 3))

  var retrofit: Provider<Retrofit> = DoubleCheck.provider(ComponentProvider<Retrofit>(this, 1))

  /**
   * Because DoubleCheck caches, ToolsApi is created at most once per component, and so is the
   * write to NetworkModule.apiInstance in branch 0.
   */
  @JvmField var apiService: Provider<ToolsApi> = DoubleCheck.provider(ComponentProvider<ToolsApi>(this, 0))

  @JvmField var preferences: Provider<SharedPreferences> = DoubleCheck.provider(ComponentProvider<SharedPreferences>(this, 4))

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
    return ActivityRetainedCBuilder(component)
  }

  /**
   * Returns a new empty set, so no value is supplied for this option.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    return emptySet()
  }

  override fun injectPhotoApp() {
  }

  /**
   * A single Provider class serves every binding, and the id given in each field's initializer
   * picks which branch builds the object.
   */
  class ComponentProvider<T>(val component: AppComponent, val id: Int) :
      Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Ids 0 to 4 map to apiService, retrofit, okHttpClient, jsonParser and preferences, and any
      // other id throws AssertionError carrying the id.
      when (id) {
        0 -> {
          val networkModule: NetworkModule = component.networkModule
          val retrofit: Retrofit = component.retrofit.get()
          Objects.requireNonNull(networkModule)
          Objects.requireNonNull(retrofit)
          // Retrofit.create only builds proxies for interfaces, so a class type is rejected here.
          if (!ToolsApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
          }
          // Breadth-first walk over ToolsApi and all its super-interfaces that fails if any
          // declares type parameters; if ToolsApi extended a generic Base<T>, the message would
          // name Base and add that it is an interface of ToolsApi.
          val deque = ArrayDeque<Class<*>>(1)
          deque.add(ToolsApi::class.java)
          while (!deque.isEmpty()) {
            val type = deque.removeFirst()
            if (type.typeParameters.size != 0) {
              val builder = StringBuilder("Type parameters are unsupported on ")
              builder.append(type.name)
              if (type != ToolsApi::class.java) {
                builder.append(" which is an interface of ")
                builder.append(ToolsApi::class.java.name)
              }
              throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *type.interfaces)
          }
          val api = retrofit.create(ToolsApi::class.java)
          // The static field is therefore set only after the first apiService.get().
          NetworkModule.apiInstance = api
          return Objects.requireNonNull(api,
              "Cannot return null from a non-@Nullable @Provides method") as T
        }
        1 -> {
          val networkModule: NetworkModule = component.networkModule
          val okHttpClient: OkHttpClient = component.okHttpClient.get()
          val jsonParser: Json = component.jsonParser.get()
          Objects.requireNonNull(networkModule)
          Objects.requireNonNull(okHttpClient, "client == null")
          // The base URL comes from the photo.api.url system property, with a built-in default,
          // and toHttpUrl throws IllegalArgumentException if the text is not a valid http or https
          // URL.
          val baseUrl = System.getProperty("photo.api.url", "https://api.service.example/api/v1/").toHttpUrl()
          Objects.requireNonNull(baseUrl, "baseUrl == null")
          val pathSegments: List<String> = baseUrl.pathSegments
          // Relative endpoint paths are resolved against the base URL, so it must end in a slash,
          // which shows up as an empty last segment: a path /x/v1/ gives x, v1 and an empty
          // segment and passes, while /x/v1 gives only x and v1 and throws.
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
          }
          // Request and response bodies are converted by the shared jsonParser under this media
          // type.
          val contentType = "application/json".toMediaType()
          return Retrofit.Builder()
              .client(okHttpClient)
              .baseUrl(baseUrl)
              .addConverterFactory(jsonParser.asConverterFactory(contentType))
              .build() as T
        }
        2 -> {
          val networkModule: NetworkModule = component.networkModule
          Objects.requireNonNull(networkModule)
          val builder = OkHttpClient.Builder()
          // As an application interceptor it runs once per call, outside redirects and retries.
          builder.interceptors().add(TimeoutInterceptor)
          // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated.
          val protocols = Collections.singletonList(Protocol.HTTP_1_1)
          builder.protocols(protocols)
          val client = builder.build()
          return Objects.requireNonNull(client,
              "Cannot return null from a non-@Nullable @Provides method") as T
        }
        // Copies the default Json settings and lets JsonConfigBlock change them inside the
        // builder.
        3 -> {
          val networkModule: NetworkModule = component.networkModule
          Objects.requireNonNull(networkModule)
          // Json checks the options when it is built, e.g. that an indent comes only with
          // pretty printing.
          return Json(Json.Default) { JsonConfigBlock.invoke(this) } as T
        }
        4 -> {
          val providesModule: ProvidesModule = component.providesModule
          // The application Context comes from contextModule, so the preferences are not tied to
          // any Activity.
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
          Objects.requireNonNull(providesModule)
          // MODE_PRIVATE keeps the file private to this app, and the fixed name means every get
          // opens the same file.
          val sharedPreferences = context.getSharedPreferences(
              "com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
          return Objects.requireNonNull(sharedPreferences,
              "Cannot return null from a non-@Nullable @Provides method") as T
        }
        else -> throw AssertionError(id)
      }
    }
  }
}
