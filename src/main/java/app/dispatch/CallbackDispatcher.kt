/*
 * A single class adapts one stored target object to many callback interfaces. Each callback method
 * casts target to the type it expects and forwards the event, and several methods branch on kind
 * so that one interface can serve different targets. When a file finishes downloading, the class
 * parses it into named tensors, renames them by the model's key mapping, builds a Model and then
 * starts a rule download for each listed task. Kind and target must be paired by the caller, since
 * a mismatched pair fails at the cast with a ClassCastException.
 */
package app.dispatch

import android.app.ApplicationExitInfo
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.billing.tasks.AppLog
import callbacks.ModelReadyCallback
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.LossNotificationReason
import com.fyber.fairbid.c6_2
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchResult
import com.fyber.fairbid.gb_2
import com.fyber.fairbid.hj
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.pj
import com.fyber.fairbid.u1_2
import com.fyber.fairbid.y8_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.g0_2
import downloads.FileDownloader
import events.EventDispatcher
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject
import reports.SessionReport
import results.ActivityResultHandler
import safety.CrashGuard
import scheduling.ContextInitializer
import storage.EventStore
import sync.SynchronizationGuard
import text.CharsetConstants
import zd.Function1

/**
 * target is the object every callback casts and forwards to; kind only matters in methods that
 * branch on it, and the other methods ignore it.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : FileDownloader.Callback, ActivityResultCallback<ActivityResult>, c6_2<Int>, SettableFuture.Listener<Any?>,
    Logger.a_2,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    EventDispatcher.Listener {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: ActivityResult) {
        // Kind 1 treats target as a function and passes it the result; every other kind hands
        // target and result to ActivityResultHandler.handleResult.
        when (kind) {
            1 -> (target as Function1<ActivityResult, Any?>)
                .invoke(result)
            else -> ActivityResultHandler.handleResult(target as ActivityResultHandler, result)
        }
    }

    /**
     * The task's outcome is ignored: success or failure both lead to the same trySetResult(null)
     * call.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as g0_2.a_2).b.trySetResult(null)
    }

    override fun a(): String? = u1_2.b(target as ApplicationExitInfo)

    override fun accept(param: Int) {
        Banner.a(target as LossNotificationReason, param)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDownloaded(file: File) {
        // Rule downloads for these tasks start only if every parse, rename and model build step
        // below succeeds.
        val rules = target as List<ModelManager.ModelTask>

        // File layout: little-endian int length of a JSON header that maps weight names to shapes,
        // then the JSON header, then the little-endian float data of each weight in sorted name order.
        var weights: HashMap<String, Tensor>? = null
        // Once CrashGuard has recorded a crash for WeightParser, parsing is skipped and weights
        // stays null.
        if (!CrashGuard.hasCrashed(WeightParser::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Files shorter than the 4-byte length prefix leave weights null.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    // Example: a 100-byte file with jsonLength 60 passes because 96 >= 60, and
                    // float data starts at offset 64.
                    if (jsonLength >= 0 && available - 4 >= jsonLength) {
                        var offset = jsonLength + 4
                        val json = JSONObject(String(bytes, 4, jsonLength, CharsetConstants.DEFAULT_CHARSET))
                        // An empty JSON object has no names, so the !! throws and the Exception
                        // clause below leaves weights null.
                        val names = json.names()!!
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Sorting the names makes the read order match the sorted order of the
                        // data in the file.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val dims = json.getJSONArray(key)
                            val rank = dims.length()
                            val shape = IntArray(rank)
                            // remaining counts the whole floats left after offset. Checking count
                            // against it after each dimension keeps the product small; for
                            // example, shape [3, 4] with 48 bytes left gives remaining 12, and
                            // count reaches 12, which fits.
                            val remaining = (available - offset).toLong() / 4L
                            var count = 1L
                            var fits = true
                            for (j in 0 until rank) {
                                shape[j] = dims.getInt(j)
                                if (shape[j] < 0) {
                                    fits = false
                                    break
                                }
                                count *= shape[j].toLong()
                                if (count > remaining) {
                                    fits = false
                                    break
                                }
                            }
                            // A single bad weight clears complete, so all weights parsed so far
                            // are dropped rather than returned partially.
                            if (!fits) {
                                complete = false
                                break
                            }
                            // count never exceeds remaining here, so the int conversion and the
                            // multiply by 4 stay within the file size.
                            val size = count.toInt()
                            val byteCount = size * 4
                            val end = offset + byteCount
                            if (end > available) {
                                complete = false
                                break
                            }
                            val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            // Copies size little-endian floats from the file into tensor.data,
                            // starting at index 0.
                            buffer.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            // The next weight's data begins right after this one, so offsets
                            // follow the sorted key order.
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // Plain Exceptions are silently dropped above; only other Throwables are reported
                // to CrashGuard for WeightParser.
                CrashGuard.handleThrowable(WeightParser::class.java, e)
            }
        }

        // Renames weights by the model's key mapping; a key mapped to null discards all weights.
        var renamed: HashMap<String, Tensor>? = null
        if (weights != null) {
            val result = HashMap<String, Tensor>()
            // The mapping is read only when Model has no recorded crash, and a throw while reading
            // it is recorded and turned into null.
            val mapping: Map<String, String?>? = if (!CrashGuard.hasCrashed(Model::class.java)) {
                try {
                    Model.keyMapping
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            var complete = true
            for ((name, tensor) in weights) {
                var key = name
                // Names missing from the mapping keep their own name, and a name mapped to "b" is
                // stored under "b". If two names map to the same key, the later one in iteration
                // order wins.
                if (mapping!!.containsKey(name)) {
                    val mapped = mapping[name]
                    if (mapped == null) {
                        complete = false
                        break
                    }
                    key = mapped
                }
                result[key] = tensor
            }
            if (complete) {
                renamed = result
            }
        }

        // Any Exception from the Model constructor yields null, so no rule downloads start.
        val mainRule = if (renamed != null) {
            try {
                Model(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (mainRule != null) {
            rules.forEach { rule ->
                val key = "${rule.name}_${rule.version}_rule"
                // Each callback gets kind 1, its task and the shared model built above.
                ModelManager.ModelTask.Downloader.download(rule.ruleUri, key, ModelReadyCallback(1, rule, mainRule))
            }
        }
    }

    /**
     * Kind 7 runs the store cleanup and returns its result. Any other kind schedules every loaded
     * context key with the value 1 and returns null.
     */
    override fun execute(): Any? = when (kind) {
        7 -> (target as EventStore).cleanUp()

        else -> (target as ContextInitializer).let { initializer ->
            initializer.contextStore.loadContexts().forEach { key ->
                initializer.scheduler.schedule(key, 1)
            }
            null
        }
    }

    override fun onComplete(result: Any?, throwable: Throwable?) {
        // kind selects both the target type and the cast applied to result, so a result of another
        // type fails at the cast.
        when (kind) {
            3 -> hj.a(target as hj, result as gb_2?, throwable)
            4 -> pj.a(target as pj, result as Boolean?, throwable)
            else -> y8_2.d(target as y8_2, result as FetchResult?, throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? = when (kind) {
        // Kind 10 returns true once the report is enqueued, even if its file cannot be deleted,
        // and returns false with a warning when the task failed.
        10 -> if (task.isSuccessful) {
            val report = task.result as SessionReport
            AppLog.logger.debug("Crashlytics report successfully enqueued to DataTransport: ${report.sessionId()}")
            val file = report.reportFile()
            if (file.delete()) {
                AppLog.logger.debug("Deleted report file: ${file.path}")
            } else {
                AppLog.logger.warn("Crashlytics could not delete report file: ${file.path}", null)
            }
            true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            false
        }

        else -> (target as TaskCompletionSource<Any?>).let { tcs ->
            if (task.isSuccessful) {
                // Other kinds copy the task's outcome into target; the trySet calls leave an
                // already completed source unchanged, and this branch returns null.
                tcs.trySetResult(task.result)
            } else {
                tcs.trySetException(task.exception!!)
            }
            null
        }
    }
}
