/*
 * Groups static helpers with a small abstract base whose instance methods feed input into g. The
 * helpers check SHA256withRSA signatures over UTF-8 data with Base64URL signatures and turn PEM
 * public key text into a PublicKey. They also fetch a string by kid from a keys endpoint using
 * BackgroundTask with a bounded five-second wait, and name input types by number. The remaining
 * helpers load drawables with a fallback path and build omidBridge JavaScript calls that run in a
 * WebView on that WebView's thread. The instance side turns char sequences and byte arrays into
 * byte arrays and sends them through writeBytes.
 */
package util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.text.s
import androidx.compose.ui.graphics.vector.g_2
import com.facebook.v_2
import com.google.common.hash.i_2
import com.google.common.hash.w_2
import contextcompat.ContextDrawables
import contextwrapper.ThemedContextWrapper
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import omid.LogSettings
import resourcescompat.DrawableLoader
import resourcescompat.ResourceState

/**
 * Subclasses supply writeChar and g; d, f and c all end in writeBytes.
 */
abstract class CryptoUtils : i_2 {

    companion object {
        /**
         * Volatile, so a false written on one thread after a NoClassDefFoundError is seen by other
         * threads, which then skip the compat path.
         */
        @Volatile
        @JvmField
        var appCompatEnabled: Boolean = true;

        @JvmField
        var cache: g_2? = null

        // 验证签名
        @JvmStatic
        fun verifySignature(
            publicKey: PublicKey?,
            data: String,
            signature: String
        ): Boolean {
            // Any exception, such as an unusable key or a malformed Base64URL signature, returns
            // false rather than propagating, so callers can't tell a bad signature from a failed
            // check.
            try {
                // 1. 创建签名验证实例
                val signer = Signature.getInstance("SHA256withRSA")
                signer.initVerify(publicKey)

                // 2. 添加待验证数据（必须与签名时完全一致）
                signer.update(data.toByteArray(Charsets.UTF_8))

                // 3. 转换 Base64URL 签名为标准二进制
                val signatureBytes = Base64.decode(
                    signature,
                    Base64.URL_SAFE
                )

                // 4. 验证签名
                return signer.verify(signatureBytes)
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Expects PEM text with the standard BEGIN and END PUBLIC KEY lines, which are stripped
         * along with newlines. Invalid Base64 makes Base64.decode throw IllegalArgumentException,
         * and bytes that aren't an X.509 key spec make generatePublic throw
         * InvalidKeySpecException.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(pemKey: String): PublicKey {
            // 1. 清理 PEM 格式
            val keyContent = pemKey
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            val decodedKey = Base64.decode(
                keyContent,
                Base64.DEFAULT
            )

            // 3. 构建 X509EncodedKeySpec
            val keySpec = X509EncodedKeySpec(decodedKey)

            // 4. 获取 KeyFactory 并生成公钥
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        /**
         * Blocks the calling thread for up to 5 seconds and returns the string stored under kid,
         * or null if the fetch failed or didn't finish in time; an InterruptedException from await
         * propagates.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchOpenIdKey(kid: String): String? {
            v_2.a_2
            val url = URL("https", "www." + v_2.r, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = Ref.ObjectRef<String?>()
            val backgroundTask = BackgroundTask(url, result, kid, lock, condition)

            // 最多等待 5 秒
            lock.withLock {
                v_2.d().execute(backgroundTask)
                // await releases the lock while waiting and returns on signal or after 5000 ms,
                // whichever comes first. The task signals under this lock, so the signal cannot
                // come before the wait starts.
                condition.await(5000, TimeUnit.MILLISECONDS)
            }

            // After a timeout the task may still be running, so null is returned even if the task
            // fills result later.
            return result.element
        }

        /**
         * Maps 1 to 9 onto names, for example 3 gives "Number" and 7 gives "Password"; 0, negative
         * values and anything above 9 give "Invalid".
         */
        @JvmStatic
        fun inputTypeName(inputType: Int): String {
            return if (isEqual(inputType, 1))
                "Text"
            else if (isEqual(inputType, 2))
                "Ascii"
            else if (isEqual(inputType, 3))
                "Number"
            else if (isEqual(inputType, 4))
                "Phone"
            else if (isEqual(inputType, 5))
                "Uri"
            else if (isEqual(inputType, 6))
                "Email"
            else if (isEqual(inputType, 7))
                "Password"
            else if (isEqual(inputType, 8))
                "NumberPassword"
            else if (isEqual(inputType, 9))
                "Decimal"
            else
                "Invalid"
        }

        @JvmStatic
        fun isEqual(inputType: Int, type: Int): Boolean {
            return inputType == type
        }

        /**
         * Loads a drawable with the compat loader while it is usable, otherwise
         * from the given context's resources and theme.
         */
        @JvmStatic
        fun loadDrawable(
            originalContext: Context, context: Context, id: Int,
            theme: Resources.Theme?
        ): Drawable? {

            // While compat is enabled, s.A is tried with the context, wrapped with the theme when
            // one is given; each caught failure below either returns its own result or falls
            // through to DrawableLoader.
            try {
                if (appCompatEnabled) {
                    val c = if (theme != null) {
                        ThemedContextWrapper(context, theme)
                    } else {
                        context
                    }
                    return s.A(c, id)
                }
            } catch (e: NoClassDefFoundError) {
                // Once set here, the flag stays false for every later call, since nothing in this
                // code sets it back to true.
                appCompatEnabled = false
            } catch (e: IllegalStateException) {
                // Rethrown when both contexts report the same package name; otherwise the drawable
                // comes from ContextDrawables instead.
                if (originalContext.getPackageName().equals(context.getPackageName())) {
                    throw e
                }
                return ContextDrawables.getDrawable(context, id)
            } catch (e: Resources.NotFoundException) {
            }

            // Without a theme argument, the context's own theme is used.
            val resolvedTheme: Resources.Theme = theme ?: context.getTheme()
            val resources: Resources = context.getResources()
            ResourceState.threadLocal
            return DrawableLoader.load(resources, id, resolvedTheme)
        }

        @JvmStatic
        fun executeJavascript(webView: WebView?, function: String?, vararg args: Any?) {
            // A null WebView only produces a log entry, and only when LogSettings.enabled is true;
            // no script runs.
            if (webView == null) {
                val message = "The WebView is null for " + function
                if (LogSettings.enabled && !TextUtils.isEmpty(message)) {
                    Log.i("OMIDLIB", message)
                }
            } else {
                // Example: function "x" with the args "a", null, 5 and "{\"k\":1}" builds
                // javascript: if(window.omidBridge!==undefined){omidBridge.x("a","",5,{"k":1})}.
                val javascriptBuilder = StringBuilder(128);
                javascriptBuilder.append("javascript: if(window.omidBridge!==undefined)");
                javascriptBuilder.append("{omidBridge.");
                javascriptBuilder.append(function);
                javascriptBuilder.append("(");

                if (args.isNotEmpty()) {
                    for (arg in args) {
                        when {
                            arg == null -> javascriptBuilder.append("\"\"");
                            arg is String -> {
                                val argString = arg.toString();
                                // Strings that start with "{" are inserted without quotes as
                                // object literals; all other strings are wrapped in double quotes.
                                if (argString.startsWith("{")) {
                                    javascriptBuilder.append(argString);
                                } else {
                                    javascriptBuilder.append('\"');
                                    javascriptBuilder.append(argString);
                                    javascriptBuilder.append('\"');
                                }
                            }

                            else -> {
                                javascriptBuilder.append(arg);
                            }
                        }
                        javascriptBuilder.append(",");
                    }
                    // Removes the comma after the last argument; with no args this is skipped,
                    // giving "x()".
                    javascriptBuilder.setLength(javascriptBuilder.length - 1);
                }

                javascriptBuilder.append(")}");
                val javascript = javascriptBuilder.toString();
                val handler = webView.handler;
                // Off the WebView's thread the script is posted to its handler
                if (handler != null && Looper.myLooper() != handler.looper) {
                    handler.post { webView.loadUrl(javascript) };
                } else {
                    // On the WebView's own thread, or when it has no handler, the script is loaded
                    // directly.
                    webView.loadUrl(javascript);
                }
            }
        }
    }

    /**
     * d delegates to f, which encodes the input with the given charset; for example "ab" in UTF-8
     * becomes two bytes passed to writeBytes.
     */
    override fun d(input: CharSequence, charset: Charset): i_2 {
        return f(input, charset)
    }

    override fun f(input: CharSequence, charset: Charset): i_2 {
        return writeBytes(input.toString().toByteArray(charset))
    }

    override fun c(bytes: ByteArray): w_2 {
        return writeBytes(bytes)
    }

    /**
     * Open, so subclasses may override it; the default passes 0, b.size and b to g.
     */
    open fun writeBytes(b: ByteArray): i_2 {
        return g(0, b.size, b)
    }

    abstract fun writeChar(c: Char): i_2

}
