/*
 * Runs one of several unrelated jobs, chosen by the integer type. Each branch casts payload to the
 * object its job needs, so a type paired with the wrong payload fails with a ClassCastException
 * when run. The jobs include syncing stored app locales with the platform locale service and
 * building a low-poly mosaic bitmap that is posted back through the main handler. Others load an
 * emoji typeface and metadata for a loader, copy an exported image to the clipboard, and record a
 * startup trace subtrace. Apart from AppGlobals and the AppCompatDelegate statics, the branches
 * share no state.
 */
package app.task

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Trace
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import app.base.AppGlobals
import app.crash.CrashReporter
import app.dispatch.DispatchCallback
import app.files.FileNames
import app.image.BitmapSaver
import app.image.toLowPoly
import app.tasks.DispatchTask
import app.webview.WebPageFragment
import com.github.weltebex.picmarker.R
import com.github.weltebex.picmarker.ui.PicMarkerActivity
import com.google.firebase.perf.metrics.AppStartTrace
import crop.MosaicDrawerImpl
import locale.LocaleListWrapper
import locale.PlatformLocaleList
import metadata.MetadataListReader
import proto.TraceMetric
import storage.LocaleStorage
import timers.ScheduledTaskHolder
import util.Timer
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * type is not range-checked: any value outside 0 to 10 falls through to the last branch, which
 * expects a ScheduledTaskHolder.
 */
class TaskRunnable(@JvmField val type: Int, @JvmField val payload: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val context = payload as Context
                val sdkInt = Build.VERSION.SDK_INT
                // On API levels below 33 nothing is migrated, and the branch only marks locales as
                // initialized.
                if (sdkInt >= 33) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The block runs only while the holder component's enabled setting is
                    // something other than 1.
                    if (context.packageManager.getComponentEnabledSetting(name) != 1) {
                        val locales: LocaleListWrapper
                        if (sdkInt >= 33) {
                            // Locale service of the first delegate that still has a context
                            var localeManager: Any? = null
                            val iterator = AppCompatDelegate.activityDelegates.ElementIterator()
                            while (iterator.hasNext()) {
                                // Cleared weak references yield null and are skipped, so only live
                                // delegates are asked for a context.
                                val delegate = (iterator.next() as WeakReference<*>).get() as AppCompatDelegate?
                                    ?: continue
                                val delegateContext = delegate.getContextForDelegate()
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            // When no live delegate has a context, the list is empty, which leads
                            // to the stored tags being applied below.
                            locales = if (localeManager != null) {
                                LocaleListWrapper(
                                    PlatformLocaleList(
                                        AppCompatDelegate.LocaleManagerCalls.getApplicationLocales(localeManager)
                                    )
                                )
                            } else {
                                LocaleListWrapper.empty
                            }
                        } else {
                            locales = AppCompatDelegate.requestedAppLocales ?: LocaleListWrapper.empty
                        }
                        // An empty list means the platform holds no app locales, so the tags
                        // LocaleStorage reads for this context are pushed to the locale service; a
                        // non-empty list is left untouched.
                        if (locales.impl.isEmpty()) {
                            val storedTags = LocaleStorage.read(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                AppCompatDelegate.LocaleManagerCalls.setApplicationLocales(
                                    systemService,
                                    AppCompatDelegate.LocaleListCalls.forLanguageTags(storedTags)
                                )
                            }
                        }
                        // Setting the component to 1 here, even when nothing was copied, makes
                        // later runs fail the check above and skip the whole block.
                        context.packageManager.setComponentEnabledSetting(name, 1, 1)
                    }
                }
                // This is set on every path, including below API 33, and only after any migration
                // has finished.
                AppCompatDelegate.localesInitialized = true
            }

            1 -> {
                (payload as DispatchCallback).cancel(false)
            }

            2 -> {
                loadTypeface()
            }

            3 -> {
                CrashReporter.report(payload)
                throw NullPointerException()
            }

            4 -> {
                throw NullPointerException()
            }

            5 -> {
                (payload as androidx.work.impl.background.systemalarm.c_2).let {
                    androidx.work.impl.background.systemalarm.c_2.c(it)
                }
            }

            6 -> {
                (payload as WebPageFragment).let {
                    it.getBinding().gLoading.visibility = View.GONE
                }
            }

            7 -> {
                // appContext must already be set, or the !! throws before the broadcast is sent.
                val context = AppGlobals.appContext!!
                // This asks the media scanner to index the file at the Uri carried in the payload.
                context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", payload as Uri))
            }

            8 -> {
                payload as MosaicDrawerImpl
                // The holder object itself is handed to DispatchTask, and it stays null if the
                // conversion fails.
                val mosaicBitmap = Ref.ObjectRef<Bitmap?>()
                try {
                    // Out-of-memory and other exceptions are printed and swallowed, leaving the
                    // element null, so nothing is posted.
                    mosaicBitmap.element = toLowPoly(payload.sourceBitmap)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (mosaicBitmap.element != null) {
                    // The main handler receives a DispatchTask of type 3 carrying the drawer and
                    // the bitmap holder.
                    AppGlobals.mainHandler
                        .post(DispatchTask(payload, 3, mosaicBitmap))
                }
            }
            9-> {
                val payload = payload as PicMarkerActivity

                // Any failure, or no file to share, skips the remaining steps, including the toast.
                runCatching {
                    // A missing view or a null export leads to a null uri, which ends the job
                    // quietly.
                    val bitmap = payload.picMarkerView?.exportBitmap(true)
                    // The file is saved as output_<timestamp> with the save format's extension in
                    // the app's external pictures directory.
                    val path = payload.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                        "/output_" + FileNames.currentTimestamp() + PicMarkerActivity.extension()
                    val uri = if (bitmap != null && path != null) {
                        // If encodeBitmap returns null, the chain stops and no Uri is made.
                        BitmapSaver.encodeBitmap(bitmap, path)?.let {
                            File(it)
                        }?.let {
                            // The authority is the package name plus ".fileProvider"; if no
                            // provider matches it, getUriForFile throws, and runCatching swallows
                            // the error.
                            FileProvider.getUriForFile(
                                payload,
                                payload.packageName.toString() + ".fileProvider",
                                it
                            )
                        }
                    } else null
                    if (uri == null) return@runCatching

                    val clip = ClipData(
                        ClipDescription(
                            payload.getString(R.string.app_name),
                            arrayOf("image/*")
                        ),
                        ClipData.Item(uri)
                    )
                    val clipboardManager =
                        AppGlobals.appContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clip)


                    Toast.makeText(payload, R.string.copied, Toast.LENGTH_SHORT).show()

                }
            }
            10->{
                val payload = payload as AppStartTrace
                // Only the first run records anything: S is assigned here, so later runs see it as
                // non-null and do nothing.
                if (payload.S == null) {
                    payload.S = Timer()
                    val newBuilder = TraceMetric.newBuilder()
                    // The subtrace takes its start time and duration, in microseconds, from i(),
                    // with the duration measured up to the new Timer.
                    newBuilder.setName("_experiment_preDrawFoQ")
                    newBuilder.setClientStartTimeUs(payload.i().micros)
                    newBuilder.setDurationUs(payload.i().getDurationMicros(payload.S))
                    val build = newBuilder.build()
                    val sessionInfo = payload.H
                    sessionInfo.addSubtraces(build)
                    payload.k(sessionInfo)
                }
            }
            else -> {
                // This branch receives every type not listed above.
                val payload = payload as ScheduledTaskHolder
                val session = payload.scheduledHandle
                if (session != null) {
                    val task = session.task
                    // The scheduled handle is cancelled only while its task has neither started
                    // nor been cancelled.
                    if (!task.cancelled && !task.started) {
                        session.cancel()
                    }
                }
                // pendingTask is cleared whether or not a cancel happened, including when there is
                // no handle.
                payload.pendingTask = null
            }
        }
    }

    /**
     * Fetches font info, builds a typeface and metadata repository from it, and hands the result
     * or the failure to h under the lock on d, then calls b in both cases.
     */
    private fun loadTypeface() {
        val loader = payload as androidx.emoji2.text.m_2.b_2
        synchronized(loader.d) {
            // When h is already null, the method returns early, without fetching and without
            // calling b.
            if (loader.h == null) {
                return
            }
        }
        try {
            val fontInfo = loader.d()
            var resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {
                }
            }

            // Any result code other than 0 becomes an exception, which the catch below forwards to
            // h.a.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The trace sections are nested, and each finally block ends one, so they stay
            // balanced even when creation throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val loadedMetadataRepo = try {
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(
                        loader.a,
                        null,
                        arrayOf(fontInfo),
                        0
                    )
                } finally {
                    Trace.endSection()
                }
                val byteBuffer = TypefaceCompatUtil.mmap(
                    loader.a,
                    null,
                    fontInfo.uri
                )
                // A null mapped buffer or a null typeface becomes an exception that is routed to
                // h.a.
                if (byteBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                } else {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    try {
                        // The metadata list is read from the font file mapped just above.
                        androidx.emoji2.text.n_2(typeface, MetadataListReader.read(byteBuffer))
                    } finally {
                        Trace.endSection()
                    }
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.d) {
                // h is read again under the lock, so if it was cleared in the meantime, the result
                // is dropped.
                loader.h?.b(loadedMetadataRepo)

            }
            loader.b()
        } catch (e: Throwable) {
            synchronized(loader.d) {
                loader.h?.a(e)
            }
            // b runs on the failure path too, just as it does after success.
            loader.b()
        }
    }
}
