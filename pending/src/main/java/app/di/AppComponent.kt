package app.di

import android.content.Context
import android.content.SharedPreferences
import app.api.ToolsApi
import app.module.ProvidesModule
import app.network.JsonConfigBlock
import app.network.NetworkModule
import app.network.TimeoutInterceptor
import kf.b0_2
import kf.c0_2
import kf.j_2
import kf.t
import kf.x_2
import ob.o0_2
import ob.y_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects

class AppComponent(
    val contextModule: sd.a_2,
    val networkModule: NetworkModule,
    val providesModule: ProvidesModule
    ) : ApplicationComponentBase() {

  val component: AppComponent = this

  /**
   * Each binding is wrapped by vd.a_2.a around a provider whose id picks the branch in
   * ComponentProvider.get.
   */
  var okHttpClient: yd.a_2<OkHttpClient> = vd.a_2.a(ComponentProvider<OkHttpClient>(this, 2))

  var jsonParser: yd.a_2<gf.a_2> = vd.a_2.a(ComponentProvider<gf.a_2>(this, 3))

  var retrofit: yd.a_2<c0_2> = vd.a_2.a(ComponentProvider<c0_2>(this, 1))

  var apiService: yd.a_2<ToolsApi> = vd.a_2.a(ComponentProvider<ToolsApi>(this, 0))

  var preferences: yd.a_2<SharedPreferences> = vd.a_2.a(ComponentProvider<SharedPreferences>(this, 4))

  override fun createSubcomponent(): qd.b_2 {
    return ServiceComponentBuilder(component)
  }

  @Suppress("UNCHECKED_CAST")
  override fun supportedFlags(): Set<Boolean> {
    // Reads y_2 so that its class is initialised before the empty set is used.
    val u = y_2.u
    return o0_2.B as Set<Boolean>
  }

  override fun run() {
  }

  class ComponentProvider<T>(val component: AppComponent, val id: Int) :
      yd.a_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Ids map to bindings: 0 api, 1 retrofit, 2 client, 3 json, 4 preferences; any other id is a
      // programming error.
      when (id) {
        0 -> {
          val networkModule: NetworkModule = component.networkModule
          val retrofit: c0_2 = component.retrofit.get()
          Objects.requireNonNull(networkModule)
          Objects.requireNonNull(retrofit)
          if (!ToolsApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
          }
          // Walks ToolsApi and every super-interface breadth-first, rejecting any generic
          // interface before a proxy is built.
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
          // When the retrofit flag is set, every non-static, non-default method is parsed now, so
          // a bad declaration fails here instead of at first call.
          if (retrofit.g) {
            val platform: x_2 = x_2.c
            for (method in ToolsApi::class.java.declaredMethods) {
              if (!(platform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                retrofit.b(method)
              }
            }
          }
          val api = Proxy.newProxyInstance(ToolsApi::class.java.classLoader,
              arrayOf<Class<*>>(ToolsApi::class.java), b0_2(retrofit)) as ToolsApi
          // Also stored statically so code outside the graph can reach the same proxy.
          NetworkModule.apiInstance = api
          return Objects.requireNonNull(api,
              "Cannot return null from a non-@Nullable @Provides method") as T
        }
        1 -> {
          val networkModule: NetworkModule = component.networkModule
          val okHttpClient: OkHttpClient = component.okHttpClient.get()
          val jsonParser: gf.a_2 = component.jsonParser.get()
          Objects.requireNonNull(networkModule)
          val platform: x_2 = x_2.c
          val converterFactories = ArrayList<Any>()
          val callAdapterFactories = ArrayList<kf.c_2.a_2>()
          Objects.requireNonNull(okHttpClient, "client == null")
          val baseUrl = "https://api.service.example/api/v1/".toHttpUrl()
          Objects.requireNonNull(baseUrl, "baseUrl == null")
          val pathSegments: List<String> = baseUrl.pathSegments
          // A base URL ending in "/" has an empty last path segment; "/api/v1" would give "v1" and
          // be rejected.
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
          }
          val contentType = "application/json".toMediaType()
          converterFactories.add(fd.b_2(contentType, fd.d_2.a_2(jsonParser)))
          val callbackExecutor = platform.a()
          val adapterFactories = ArrayList(callAdapterFactories)
          val defaultCallAdapterFactory = j_2(callbackExecutor)
          // User adapter factories come first, then the platform ones; on platforms with the flag
          // set two defaults are added, otherwise one.
          adapterFactories.addAll(
              if (platform.a) Arrays.asList<kf.c_2.a_2>(kf.e_2.a, defaultCallAdapterFactory)
              else Collections.singletonList<kf.c_2.a_2>(defaultCallAdapterFactory))
          // Capacity is the built-in converter plus configured ones plus one optional platform
          // converter, for example 1 + 1 + 1 = 3.
          val converters = ArrayList<Any>(converterFactories.size + 1 + (if (platform.a) 1 else 0))
          // The built-in converter goes first so it is tried before the JSON converter.
          converters.add(kf.a_2())
          converters.addAll(converterFactories)
          converters.addAll(
              if (platform.a) Collections.singletonList<Any>(t.a) else Collections.emptyList())
          val retrofit = c0_2(okHttpClient, baseUrl,
              Collections.unmodifiableList(converters) as List<Nothing>,
              Collections.unmodifiableList(adapterFactories), callbackExecutor)
          return retrofit as T
        }
        2 -> {
          val networkModule: NetworkModule = component.networkModule
          Objects.requireNonNull(networkModule)
          val builder = OkHttpClient.Builder()
          // Registered as an application interceptor, so it sees each call once regardless of
          // retries or redirects.
          builder.interceptors().add(TimeoutInterceptor)
          // Restricting to HTTP/1.1 keeps the client from negotiating HTTP/2.
          val protocols = Collections.singletonList(Protocol.HTTP_1_1)
          builder.protocols(protocols)
          val client = builder.build()
          return Objects.requireNonNull(client,
              "Cannot return null from a non-@Nullable @Provides method") as T
        }
        3 -> {
          val networkModule: NetworkModule = component.networkModule
          Objects.requireNonNull(networkModule)
          val from = gf.a_2.d
          val jsonBuilder = gf.d_2(from)
          JsonConfigBlock.invoke(jsonBuilder)
          // A custom discriminator name conflicts with array polymorphism; only the default "type"
          // is allowed then.
          if (jsonBuilder.i && jsonBuilder.j != "type") {
            throw IllegalArgumentException(
                "Class discriminator should not be specified when array polymorphism is specified")
          }
          if (!jsonBuilder.f) {
            // Four spaces is the default indent; any other value is only valid with pretty
            // printing enabled.
            if (jsonBuilder.g != "    ") {
              throw IllegalArgumentException(
                  "Indent should not be specified when default printing mode is used")
            }
          } else if (jsonBuilder.g != "    ") {
            val indent = jsonBuilder.g
            var whitespaceOnly = true
            // An empty custom indent passes this check, since no character fails it.
            for (ch in indent) {
              if (!(ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n')) {
                whitespaceOnly = false
                break
              }
            }
            if (!whitespaceOnly) {
              throw IllegalArgumentException(
                  "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " +
                      jsonBuilder.g)
            }
          }
          val configuration = gf.f_2(jsonBuilder.a, jsonBuilder.c, jsonBuilder.d, jsonBuilder.e,
              jsonBuilder.f, jsonBuilder.b, jsonBuilder.g, jsonBuilder.h, jsonBuilder.i,
              jsonBuilder.j, jsonBuilder.k, jsonBuilder.l)
          return gf.l_2(configuration, jsonBuilder.m) as T
        }
        4 -> {
          val providesModule: ProvidesModule = component.providesModule
          val context = component.contextModule.a
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
          Objects.requireNonNull(providesModule)
          // MODE_PRIVATE keeps the file readable only by this app's uid.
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
