package app.retry;

import app.config.RequestContext;
import app.config.SyncSettings;
import app.device.DeviceInfo;
import app.errors.RecoverableException;
import app.events.EventLogger;
import app.events.EventSyncManager;
import app.network.ApiClient;
import app.prefs.Preference;
import app.registration.RegistrationTask;
import app.storage.EventStore;
import app.tasks.SessionTask;
import app.tasks.TaskResult;
import app.upload.UploadTask;
import app.util.ViewFinder;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RetryScheduler {
  /**
   * The base delay between two successive retries (in milliseconds).
   */
  public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(12);
  public Timer timer;


  public abstract static class RetryTask extends TimerTask {
    @Override
    public final void run() {
      try {
        execute ();
      } catch (Exception e) {
        handleError(e);
      }
    }

    /**
     * @throws RecoverableException if the failure can be retried
     */
    public abstract void execute() throws InterruptedException, ExecutionException, RecoverableException;

    /**
     * Handles any exception thrown by {@link #execute()}.
     */
    public abstract void handleError(Exception e);

  }

  /**
   * Forwards both calls to another task.
   */
  public static final class DelegatingTask extends RetryTask {
    /**
     * A TimerTask can be scheduled only once, so a new wrapper can run the same delegate again
     * while its state stays in the delegate.
     */
    public DelegatingTask(RetryTask delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void handleError(Exception e) {
      delegate.handleError(e);
    }

    @Override
    public final void execute() throws InterruptedException, ExecutionException, RecoverableException {
      delegate.execute();
    }

    public final RetryTask   delegate;
  }


  /**
   * Retries with exponential backoff and random jitter.
   *
   * <p>Subclasses implement {@link #scheduleRetry(long)} to define how the next run is scheduled.
   */
  public abstract static class BackoffTask extends RetryTask {
    public final Random random = new Random();
    public final long baseDelayMillis = timeoutMillis;
    public int failureCount = 0;

    @Override
    public final void execute() throws InterruptedException, ExecutionException, RecoverableException {
      // The sync task is the subclass that runs this work.
      EventSyncManager.SyncTask task = (EventSyncManager.SyncTask) this;
      boolean settingsEnabled = task.owner.logger.settings != null && task.owner.logger.settings.enabled;
      boolean connected = task.owner.logger.connectivity.isConnected();
      // Both uploads need connectivity and enabled settings; the session, registration and profile
      // steps need only connectivity. Each get() blocks until its task finishes.
      if (connected && settingsEnabled) {
        EventLogger logger = task.owner.logger;
        EventStore store = logger.store;
        ApiClient apiClient = logger.apiClient;
        UploadTask uploadTask = new UploadTask(store, apiClient);
        task.handleResult((TaskResult) logger.executor.submit(uploadTask).get());
        task.handleResult((TaskResult) EventLogger.submitPending(task.owner.logger).get());
      }
      if (connected) {
        EventLogger logger = task.owner.logger;
        EventStore store = logger.store;
        ApiClient apiClient = logger.apiClient;
        String apiKey = logger.apiKey;
        SessionTask sessionTask = new SessionTask(store, apiClient, apiKey);
        task.handleResult((TaskResult) logger.executor.submit(sessionTask).get());

        EventLogger registrationLogger = task.owner.logger;
        EventStore registrationStore = registrationLogger.store;
        ApiClient registrationApiClient = registrationLogger.apiClient;
        String registrationApiKey = registrationLogger.apiKey;
        DeviceInfo deviceInfo = registrationLogger.deviceInfo;
        SyncSettings settings = registrationLogger.settings;
        RegistrationTask registrationTask =
            new RegistrationTask(registrationStore, registrationApiClient, registrationApiKey, deviceInfo, settings);
        task.handleResult((TaskResult) registrationLogger.executor.submit(registrationTask).get());

        EventLogger uploadLogger = task.owner.logger;
        ApiClient uploadApiClient = uploadLogger.apiClient;
        Preference<String> idPreference = uploadLogger.idPreference;
        RequestContext requestContext = uploadLogger.requestContext();
        UploadTask profileUpload = new UploadTask(idPreference, requestContext, uploadApiClient);
        task.handleResult((TaskResult) uploadLogger.executor.submit(profileUpload).get());
      }

      // A successful run resets the backoff and goes back to the base delay.
      if (failureCount > 0) {
        failureCount = 0;
        scheduleRetry(timeoutMillis);
      }
    }

    @Override
    public final void handleError(Exception e) {
      if (e instanceof RecoverableException) {
        failureCount++;
        // Integer division: 12000 / 1000 = 12 s, dropping any sub-second part.
        double baseSeconds = baseDelayMillis / 1000;
        // Doubles with each failure, up to 2^15 times the base delay.
        long backoffSeconds = (long) (Math.pow(2, Math.min(failureCount, 15)) * baseSeconds);
        // Random jitter so that clients don't retry at the same time.
        double jitter = random.nextDouble() * Math.min(backoffSeconds, 18000); // in seconds

        // The backoff part is capped at 12 hours.
        long finalDelay = (long) Math.min(backoffSeconds + jitter, jitter + 12 * 60 * 60);
        scheduleRetry(finalDelay * 1000);
      } else {
        // Other exceptions are reported and schedule no retry.
        ViewFinder.report(e);
      }
    }

    /**
     * Defines how the next retry needs to be scheduled.
     *
     * @param delayMillis the delay before the next retry.
     */
    public abstract void scheduleRetry(long delayMillis);
  }
}
