/*
 * One class serves as several unrelated callback interfaces, picking its behaviour from the
 * integer kind fixed at construction. accept forwards an Int to Rewarded or Banner, and g reacts
 * to a true flag by switching on SDK features, requesting cloud bridge settings or uploading
 * stored error reports. apply reads Cursor results as a long, a boolean or one joined byte array,
 * and parse turns a JSON object into a report entry or a file-contents value. Most methods branch
 * on kind and cast their input to match, so an instance must be built with the kind meant for the
 * interface it is handed to. No state is shared apart from kind.
 */
package app.telemetry

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader

import com.facebook.GraphRequest
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.c6_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

import org.json.JSONArray
import org.json.JSONException

/**
 * kind chooses the branch in accept, g, apply and parse, and any value without its own branch
 * falls into that method's else case.
 */
class MultiCallback(
    @JvmField val kind: Int
) : c6_2, com.facebook.internal.m_2.a_2, reportjson.ReportJsonTransform.ObjectParser,
    libraryversion.VersionComponent.VersionExtractor,
    eventstore.EventStore.Function, Continuation<Any?, Any?>, com.vungle.ads.internal.util.e.a_2 {
    override fun accept(value: Any?) {
        // Only kind 6 goes to Banner, and every other kind goes to Rewarded; a value that is not
        // an Int throws ClassCastException.
        if (kind != 6) {
            Rewarded.a(value as Int)
            return
        }
        Banner.a(value as Int)
    }

    /**
     * Every branch does nothing when z is false; kind 1, kinds above 4 and negative kinds all
     * reach the error-report upload.
     */
    override fun g(z: Boolean) {
        when (kind) {
            0 -> {
                if (z) SdkSettings.featureEnabled = true
            }

            2 -> {
                if (z) {
                    val tag: String? = cloudbridge.CloudBridgeSettings.tag
                    val behavior = LoggingBehavior.APP_EVENTS
                    try {
                        val callback = cloudbridge.SettingsResponseCallback()
                        // The path is the application id followed by "/cloudbridge_settings", so
                        // id "123" requests "123/cloudbridge_settings" by GET, with
                        // SettingsResponseCallback handling the response.
                        val request = GraphRequest(
                            null,
                            SdkSettings.getApplicationId() + "/cloudbridge_settings",
                            null, HttpMethod.GET, callback
                        )
                        tag as String
                        SdkSettings.isLoggingBehaviorEnabled(behavior)
                        request.d()
                    } catch (e: JSONException) {
                        tag as String
                        throwables.ThrowableFormat.stackTraceString(e)
                        SdkSettings.isLoggingBehaviorEnabled(behavior)
                    }
                }
            }

            3 -> {
                if (z) {
                    val manager: eventsuggest.SuggestionManager =
                        eventsuggest.SuggestionManager.INSTANCE
                    // A class marked disabled is skipped entirely; otherwise any Throwable from
                    // start-up is reported against that class instead of propagating.
                    if (crashguard.ErrorReporter.isDisabled(eventsuggest.SuggestionManager::class.java)) {
                        return
                    }
                    try {
                        // The flag is set before initialize runs, so it stays true even if
                        // initialize throws.
                        eventsuggest.SuggestionManager.enabled.set(true)
                        eventsuggest.SuggestionManager.initialize()
                    } catch (th: Throwable) {
                        crashguard.ErrorReporter.report(eventsuggest.SuggestionManager::class.java, th)
                    }
                }
            }

            4 -> {
                if (z) {
                    val rulesManager: eventrules.RulesManager =
                        eventrules.RulesManager.INSTANCE
                    if (crashguard.ErrorReporter.isDisabled(eventrules.RulesManager::class.java)) {
                        return
                    }
                    try {
                        eventrules.RulesManager.INSTANCE.loadRules()
                        // enabled becomes true only when loadRules produced at least one rule; an
                        // empty rule set leaves the flag as it was.
                        if (eventrules.RulesManager.rules.isEmpty()) {
                        } else {
                            eventrules.RulesManager.enabled = true
                        }
                    } catch (th: Throwable) {
                        crashguard.ErrorReporter.report(eventrules.RulesManager::class.java, th)
                    }
                }
            }

            else -> {
                if (z) {
                    val settings: SdkSettings =
                        SdkSettings.INSTANCE
                    // Nothing is uploaded when reporting is disabled or when
                    // com.facebook.internal.g0_2.y() returns true.
                    if (!UserSettings.isReportingEnabled() || com.facebook.internal.g0_2.y()) {
                        return
                    }
                    val reportDir = instrument.ChildViewFinder.getReportDir()
                    val filenameFilter: FilenameFilter =
                        com.facebook.internal.f0_2(2)
                    val files: Array<File> =
                        if (reportDir == null) arrayOf() else reportDir.listFiles(filenameFilter)
                    val reports = ArrayList<errorreport.ErrorReport>()
                    for (file in files) {
                        val report: errorreport.ErrorReport =
                            errorreport.ErrorReport(file)
                        // Files whose parsed report lacks a message or a timestamp are dropped
                        // before sorting.
                        if (report.message != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    // Sorting comes before the cap, so ReportComparator(1) decides which reports
                    // fall inside the first 1000.
                    listutil.ListSorting.sortWith(reports, reporthandlers.ReportComparator(1))
                    // Upload at most 1000 of the sorted reports
                    val reportArray: JSONArray =
                        JSONArray()
                    var i = 0
                    // With 1500 valid reports only indices 0 to 999 are added; with 20 reports all
                    // 20 are.
                    while ((i < reports.size) && (i < 1000)) {
                        reportArray.put(reports.get(i))
                        i++
                    }
                    // The callback receives the full sorted list, including any reports beyond the
                    // first 1000.
                    instrument.ChildViewFinder.sendReports(
                        "error_reports",
                        reportArray,
                        reporthandlers.ReportUploadCallback(1, reports)
                    )
                }
            }
        }
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            8 -> {
                var cursor = input as Cursor
                // Reads the first column of the next row; a cursor with no rows yields 0L.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            9 -> {
                // True when the cursor holds at least one row.
                return (input as Cursor).count > 0
            }

            else -> {
                val cursor: Cursor = input as Cursor
                val list = ArrayList<ByteArray>()
                var count = 0
                // The first pass collects the blobs and sums their sizes, so the result can be
                // allocated once: blobs of 3 and 5 bytes give a count of 8.
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    list.add(blob)
                    count += blob.size
                }
                // Join all blob chunks into one array
                val result = ByteArray(count)
                var offset = 0
                var index = 0
                while (index < list.size) {
                    val chunk = list[index]
                    // Each chunk is copied at the running offset, so the 3-byte blob lands at 0
                    // and the 5-byte blob at 3; with no rows the result is an empty array.
                    System.arraycopy(chunk, 0, result, offset, chunk.size)
                    offset += chunk.size
                    index++
                }
                return result
            }
        }
    }

    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // Gives targetSdkVersion as decimal text, such as "33", or an empty string when the
        // context has no application info.
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(inputStream: InputStream?): ObjectInputStream? {
        // kind is ignored; stream creation is delegated to e.a.
        return com.vungle.ads.internal.util.e.a(inputStream)
    }

    /**
     * Returns -1 whatever the task's result, and ignores kind.
     */
    override fun then(task: Task<Any?>): Any? {
        com.google.firebase.messaging.j_2.c
        return -1

    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        // kind 12 reads a filename and contents object, and every other kind builds a ReportEntry.
        return if (kind != 12) {
            val encoder: encoding.DataEncoder = reportjson.ReportJsonTransform.ENCODER
            val builder: reportmodel.ReportEntry.ReportEntryBuilder =
                reportmodel.ReportEntry.ReportEntryBuilder()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Unknown keys are skipped so extra fields do not break parsing; keys that are
                // absent leave the builder's values unset when build() runs.
                when (key) {
                    "name" -> {
                        val name = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        builder.name = name
                    }
                    "size" -> {
                        builder.size = reader.nextLong()
                    }
                    "uuid" -> {
                        // Flag 2 is Base64.NO_WRAP; the decoded bytes are turned into a string
                        // with ReportEncoding.CHARSET.
                        val bytes = Base64.decode(reader.nextString(), 2)
                        builder.uuid = String(bytes, reportmodel.ReportEncoding.CHARSET)
                    }
                    "baseAddress" -> {
                        builder.baseAddress = reader.nextLong()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.build()
        } else {
            val encoder: encoding.DataEncoder = reportjson.ReportJsonTransform.ENCODER
            reader.beginObject()
            var filename: String? = null
            var contents: ByteArray? = null
            while (reader.hasNext()) {
                val key = reader.nextName()
                if (key == "filename") {
                    val name = reader.nextString()
                        ?: throw NullPointerException("Null filename")
                    filename = name
                } else if (key == "contents") {
                    val decoded = Base64.decode(reader.nextString(), 2)
                        ?: throw NullPointerException("Null contents")
                    contents = decoded
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            // missing collects the names of absent required fields, each with a leading space:
            // with both absent the message reads "Missing required properties: filename contents".
            var missing = ""
            if (filename == null) {
                missing = missing + " filename"
            }
            if (contents == null) {
                missing = missing + " contents"
            }
            // A FileContents is built only when both filename and contents were found.
            if (missing.isEmpty()) {
                reportmodel.FileContents(filename, contents)
            } else {
                throw IllegalStateException("Missing required properties:$missing")
            }
        }
    }
}
