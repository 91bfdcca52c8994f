/*
 * Creates Handlers whose messages are asynchronous, so synchronization barriers in the looper's
 * queue do not hold them back. On Android 9 and later the static Handler.createAsync is called
 * through reflection. On earlier versions the constructor with an async flag is used, with a plain
 * Handler when it is absent. asyncMainHandler wraps such a handler on the main looper as a
 * coroutine dispatcher when the object is first initialized.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object AsyncHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 基于主线程异步Handler的调度器，创建失败时为null
     */
    private val asyncMainHandler: HandlerDispatcher? =
        runCatching<HandlerDispatcher> { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    /**
     * 创建异步Handler（反射适配不同系统版本）
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createAsyncHandler(looper: Looper?): Handler {
        val handler: Handler
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0+ 优先用官方方法
            val createAsyncMethod: Method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            // invoke gets null as the receiver because createAsync is static.
            handler = createAsyncMethod.invoke(null, looper) as Handler
        } else {
            // 旧版本：通过反射调用 Handler(Looper, Callback, boolean async) 构造
            val asyncConstructor: Constructor<Handler>
            try {
                asyncConstructor = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (e: NoSuchMethodException) {
                // 找不到该构造时使用普通Handler（兼容保底）
                return Handler(looper!!)
            }
            // The arguments are the looper, no callback, and true for asynchronous messages.
            handler = asyncConstructor.newInstance(looper, null, true)
        }
        return handler
    }
}
