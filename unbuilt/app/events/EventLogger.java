/*
 * Collects log entries and device details and sends them as queued requests. The constructor
 * gathers app version, battery, storage, locale and device id into a Session and hands it to a
 * single-thread scheduler through SessionStartTask. log and setDeviceData stamp entries from one
 * shared AtomicLong sequence, buildRequest wraps each in a LogRequest, and enqueueRequest either
 * buffers it in pendingRequests or, once sendingEnabled is true, passes it to the one-thread
 * RequestExecutor. A separate one-thread workerPool runs log sync, device-data and key-value
 * tasks. Helper classes keep a back-reference to this object and read or fill its public fields.
 */
package app.events;

import util.UuidUtil;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import api.ApiClient;
import cache.StringStore;
import config.ConfigProvider;
import counters.EventCounter;
import database.SqliteLogStore;
import device.DeviceInfoProvider;
import handlers.StoreHandler;
import keyvalue.KeyValueStore;
import keyvalue.StringKeyValueStore;
import metrics.Stats;
import model.ApiKey;
import model.AppInfo;
import model.DeviceData;
import model.DeviceDetails;
import model.KeyValue;
import model.LogEntry;
import model.Session;
import persistence.SaveKeyValueTask;
import platform.AndroidDeviceInfoProvider;
import platform.Preferences;
import platform.RequestExecutor;
import requests.DeviceDataRequest;
import requests.LogRequest;
import session.SessionStore;
import storage.LogStore;
import sync.LogSyncTask;
import transport.Transport;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class EventLogger {
    /**
     * Declared as LogStore but built from a SqliteLogStore; CacheInitTask casts it back to reach
     * its source.
     */
    public final LogStore store;
    public final ConfigProvider configProvider;
    /**
     * Receives SaveKeyValueTask writes and is passed to every DeviceDataRequest.
     */
    public final KeyValueStore<String> keyGenerator;
    public final Preferences prefs;
    public final DeviceInfoProvider deviceInfo;
    public final SessionStore sessionStore;
    /**
     * Runs each LogRequest on its own one-thread pool and reports to a ReportCallback bound to
     * this logger.
     */
    public final RequestExecutor sender;
    public final ExecutorService workerPool;
    public final ScheduledExecutorService scheduler;
    public final EventCounter eventCounter;
    /**
     * Copy-on-write, so flushPendingRequests iterates a snapshot while log calls from other
     * threads keep adding.
     */
    public final CopyOnWriteArrayList pendingRequests;
    public final String packagePrefix;
    public final String apiKey = "YOUR_APP_KEY";
    public final String deviceName;
    /**
     * Volatile and never set to true in this class; while false, enqueueRequest only buffers.
     */
    public volatile boolean sendingEnabled = false;
    /**
     * Starts null and is read when submitLogSync builds its ApiClient.
     */
    public volatile DeviceData deviceData;
    /**
     * Filled lazily by CacheInitTask.
     */
    public StringStore stringStore;
    public long maxQueueBytes = 5242880;
    /**
     * One counter for every entry, also handed to each LogRequest, so numbering is shared across
     * both.
     */
    public AtomicLong sequenceNumber;

    public EventLogger(SqliteLogStore store, ConfigProvider configProvider, StringKeyValueStore keyGenerator,
            Preferences prefs, AndroidDeviceInfoProvider deviceInfo, SessionStore sessionStore) {
        this.sequenceNumber = new AtomicLong();
        this.store = store;
        this.keyGenerator = keyGenerator;
        this.prefs = prefs;
        this.deviceInfo = deviceInfo;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
        this.deviceName = null;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        // The cast works because newFixedThreadPool returns a ThreadPoolExecutor; it is kept so
        // its rejection policy can be set at the end.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        this.sender = new RequestExecutor(threadPoolExecutor, new ReportCallback(this));
        this.workerPool = Executors.newFixedThreadPool(1);
        this.eventCounter = new EventCounter();
        this.pendingRequests = new CopyOnWriteArrayList();
        // First two package segments, used to skip this library's own stack frames
        if (EventLogger.class.getPackage() != null) {
            // split takes a regex, so the dot is quoted; "app.events" gives the prefix
            // "app.events", and a one-segment name keeps that single segment.
            String[] split = EventLogger.class.getPackage().getName().split(Pattern.quote("."));
            if (split.length > 1) {
                this.packagePrefix = split[0] + "." + split[1];
            } else {
                this.packagePrefix = split[0];
            }
        } else {
            this.packagePrefix = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        ApiKey appKey = new ApiKey(this.apiKey, 0);
        // These defaults are kept only when the PackageManager lookup throws; a null versionName
        // becomes the text "null" through String.valueOf.
        String versionName = "3.0.8";
        try {
            versionName = String.valueOf(deviceInfo.context.getPackageManager().getPackageInfo(deviceInfo.context.getPackageName(), 0).versionName);
        } catch (Exception unused) {
        }
        String versionCode;
        try {
            versionCode = String.valueOf(deviceInfo.context.getPackageManager().getPackageInfo(deviceInfo.context.getPackageName(), 0).versionCode);
        } catch (Exception unused2) {
            versionCode = String.valueOf(20201125);
        }
        AppInfo appInfo = new AppInfo(appKey, versionName, versionCode);

        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing to later ones.
        Intent registerReceiver = deviceInfo.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

        float batteryLevel = 0;
        if (registerReceiver != null) {
            int intExtra = registerReceiver.getIntExtra("level", -1);
            int intExtra2 = registerReceiver.getIntExtra("scale", -1);
            if (!(intExtra == -1 || intExtra2 == -1)) {
                // E.g. level 45 at scale 100 gives 0.45; the level stays 0 when there is no sticky
                // intent or either extra is missing.
                batteryLevel = (float) intExtra / intExtra2;
            }
        }
        DeviceDetails deviceDetails = collectDeviceInfo();
        long free = deviceInfo.stats.snapshot.free;
        String language = Locale.getDefault().getLanguage();
        int orientation = deviceInfo.context.getResources().getConfiguration().orientation;
        String osVersion = Build.VERSION.RELEASE;
        Stats.Snapshot snapshot = deviceInfo.stats.snapshot;
        long total = snapshot.total;
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        // Free and total come from the same snapshot, so used is consistent with both.
        long used = total - snapshot.free;
        String displayName = "GMT+00:00";
        try {
            // Style 0 is TimeZone.SHORT with daylight time off; the default is kept if this
            // throws.
            displayName = TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable unused3) {
        }
        Date date = new Date();
        // The device id must parse as a UUID, or UUID.fromString throws and construction fails.
        String installId = UuidUtil.fromUuid(UUID.fromString(((AndroidDeviceInfoProvider) this.deviceInfo).getDeviceId())).toString();
        Session sessionInfo = new Session(deviceDetails, appInfo, batteryLevel, free, date, osVersion, language, displayName, total, used, orientation, "Android", currentTimeMillis, 0L, installId);

        // One DiscardPolicy instance serves both fixed pools, so tasks they reject are dropped
        // silently; the scheduler keeps its default policy.
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        ((ThreadPoolExecutor) this.workerPool).setRejectedExecutionHandler(discardPolicy);
        threadPoolExecutor.setRejectedExecutionHandler(discardPolicy);
        // Session start runs on the scheduler thread, after both pools are fully set up.
        scheduledExecutorService.execute(new SessionStartTask(this, sessionInfo));
    }

    /**
     * The ApiClient receives deviceData as it is at submission, so a later change does not reach
     * an already queued sync.
     */
    public static java.util.concurrent.Future submitLogSync(EventLogger eventLogger) {
        return eventLogger.workerPool.submit(new LogSyncTask(eventLogger.configProvider, eventLogger.store, eventLogger.apiKey, new ApiClient(eventLogger.store, eventLogger.configProvider, eventLogger.apiKey, eventLogger.deviceInfo, eventLogger.deviceData)));
    }

    /**
     * Device details are collected on the calling thread; only the request itself runs on
     * workerPool.
     */
    public static java.util.concurrent.Future submitDeviceData(EventLogger eventLogger) {
        return eventLogger.workerPool.submit(new DeviceDataRequest(eventLogger.keyGenerator, eventLogger.collectDeviceInfo(), eventLogger.configProvider));
    }

    /**
     * The caller passes the source location directly, unlike createLogEntry, which reads it from
     * the stack.
     */
    public final void log(int line, String method, String file, LogEntry.Level level, String tag, String text) {
        String name = Thread.currentThread().getName();
        String valueOf = String.valueOf(Thread.currentThread().getId());
        Date date = new Date();
        long andIncrement = this.sequenceNumber.getAndIncrement();
        int levelValue = level.getValue();
        enqueueRequest(buildRequest(new LogEntry(line, levelValue, andIncrement, date, tag, method, file, text, name, valueOf)));
    }

    /**
     * The save runs later on workerPool, but the level-D log entry tagged bf_key_value is queued
     * at once.
     */
    public final <T> void setDeviceData(KeyValue keyValue) {
        this.workerPool.submit(new SaveKeyValueTask(this.keyGenerator, keyValue));
        // The key must be a String, or this cast throws before anything is logged.
        String text = "Set device data \"" + ((String) keyValue.key) + "\"=\"" + keyValue.value + "\"";
        Date date = new Date();
        long andIncrement = this.sequenceNumber.getAndIncrement();
        int levelValue = LogEntry.Level.D.getValue();
        enqueueRequest(buildRequest(new LogEntry(0, levelValue, andIncrement, date, "bf_key_value", "", "", text, null, null)));
    }

    /**
     * Builds an entry with the caller's method, file and line taken from the current stack; the
     * entry is returned but not queued.
     */
    public final LogEntry createLogEntry(LogEntry.Level level, String tag, String text) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Keys 0, 1 and 2 hold method, file and line, pre-filled with "", "" and "0" for when no
        // frame is picked.
        HashMap hashMap = new HashMap(3);
        Integer methodKey = 0;
        hashMap.put(methodKey, "");
        Integer fileKey = 1;
        hashMap.put(fileKey, "");
        Integer lineKey = 2;
        hashMap.put(lineKey, String.valueOf(0));
        // First caller frame outside this library's own packages
        StackTraceElement stackTraceElement = null;
        // The search starts at index 4, so frames 0 to 3 are never candidates, and it stops at the
        // first class outside packagePrefix.
        if (this.packagePrefix != null && stackTrace.length > 4) {
            int length = stackTrace.length;
            int index = 4;
            while (true) {
                if (index >= length) {
                    break;
                }
                StackTraceElement candidate = stackTrace[index];
                if (!candidate.getClassName().startsWith(this.packagePrefix)) {
                    stackTraceElement = candidate;
                    break;
                }
                index++;
            }
        }
        // If every scanned frame lies inside the prefix, or the prefix is null, the fixed frame at
        // index 6 is used instead.
        if (stackTraceElement != null || stackTrace.length >= 6) {
            if (stackTraceElement == null) {
                stackTraceElement = stackTrace[6];
            }
            // The file name can be null when the frame has no source information, and the null is
            // then stored as is.
            String fileName = stackTraceElement.getFileName();
            hashMap.put(methodKey, stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName());
            hashMap.put(fileKey, fileName);
            hashMap.put(lineKey, String.valueOf(stackTraceElement.getLineNumber()));
        }

        Date date = new Date(System.currentTimeMillis());
        String name = Thread.currentThread().getName();
        String valueOf = String.valueOf(Thread.currentThread().getId());
        String methodName = (String) hashMap.get(methodKey);
        long andIncrement = this.sequenceNumber.getAndIncrement();
        String file = (String) hashMap.get(fileKey);
        int levelValue = level.getValue();
        // The line text always parses, including negative values such as -2 for native frames.
        int intValue = Integer.valueOf((String) hashMap.get(lineKey)).intValue();
        return new LogEntry(intValue, levelValue, andIncrement, date, tag, methodName, file, text, name, valueOf);
    }

    /**
     * The device name is taken first from deviceName (always null here), then from the global
     * device_name setting, then from Build.MANUFACTURER.
     */
    public final DeviceDetails collectDeviceInfo() {
        String deviceId = ((AndroidDeviceInfoProvider) this.deviceInfo).getDeviceId();
        String name = this.deviceName;
        AndroidDeviceInfoProvider nameProvider = (AndroidDeviceInfoProvider) this.deviceInfo;
        if (TextUtils.isEmpty(name)) {
            name = Settings.Global.getString(nameProvider.context.getContentResolver(), "device_name");
            if (TextUtils.isEmpty(name)) {
                name = Build.MANUFACTURER;
            }
        }
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        AndroidDeviceInfoProvider versionNameProvider = (AndroidDeviceInfoProvider) this.deviceInfo;
        String versionName = "3.0.8";
        try {
            versionName = String.valueOf(versionNameProvider.context.getPackageManager().getPackageInfo(versionNameProvider.context.getPackageName(), 0).versionName);
        } catch (Exception unused) {
        }
        AndroidDeviceInfoProvider versionCodeProvider = (AndroidDeviceInfoProvider) this.deviceInfo;
        String versionCode;
        try {
            versionCode = String.valueOf(versionCodeProvider.context.getPackageManager().getPackageInfo(versionCodeProvider.context.getPackageName(), 0).versionCode);
        } catch (Exception unused2) {
            versionCode = String.valueOf(20201125);
        }
        String language = Locale.getDefault().getLanguage();
        String displayName = "GMT+00:00";
        try {
            displayName = TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable unused3) {
        }
        // Capacity is block count times block size; e.g. 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes.
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long blockCountLong = statFs.getBlockCountLong();

        boolean isTestLab = false;
        // A second StatFs on the same path supplies the available-block count for free space.
        File dataDirectory2 = Environment.getDataDirectory();
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long blockSizeLong2 = statFs2.getBlockSizeLong();
        long availableBlocksLong = statFs2.getAvailableBlocksLong();

        String key = this.apiKey;
        String sdkVersionCode = String.valueOf(20201125);

        String string = Settings.System.getString(((AndroidDeviceInfoProvider) this.deviceInfo).context.getContentResolver(), "firebase.test.lab");

        // The test-lab flag is set only when the system setting is exactly "true"; a missing
        // setting leaves it false.
        if ("true".equals(string)) {
            isTestLab = true;
        }
        return new DeviceDetails(deviceId, name, deviceModel, osVersion, versionName, versionCode, language, displayName, "Android", key, sdkVersionCode,
                blockCountLong * blockSizeLong, availableBlocksLong * blockSizeLong2, isTestLab);
    }

    /**
     * Each request gets a new StoreHandler and Transport but shares the store, config provider and
     * sequence counter.
     */
    public final LogRequest buildRequest(LogEntry logRecord) {
        return new LogRequest<>(this.store, new StoreHandler(this.store, 5), logRecord, this.configProvider, new Transport(), this.sequenceNumber);
    }

    public final void enqueueRequest(LogRequest request) {
        // Requests are buffered until sending is enabled; the backlog is dropped past 500
        if (this.sendingEnabled) {
            // Buffered requests go to the sender before the new one, which keeps submission order.
            if (this.pendingRequests.size() > 0) {
                flushPendingRequests();
            }
            this.sender.enqueue(request);
        } else {
            this.pendingRequests.add(request);
            // Past 500 the whole buffer is cleared, not just the oldest; e.g. the 501st add
            // empties the list, including that request.
            if (this.pendingRequests.size() > 500) {
                this.pendingRequests.clear();
            }
        }
    }

    /**
     * Enqueues every buffered request in insertion order, then empties the list.
     */
    public final void flushPendingRequests() {
        for (Callable callable : (CopyOnWriteArrayList<Callable>) this.pendingRequests) {
            this.sender.enqueue(callable);
        }
        this.pendingRequests.clear();
    }
}
