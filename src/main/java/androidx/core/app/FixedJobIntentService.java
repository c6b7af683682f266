/*
 * Keeps a JobIntentService running when the platform throws SecurityException while work is
 * dequeued or completed: each such exception is printed and then handled as "no work" or a skipped
 * completion. On API 26 and above, onCreate replaces the inherited engine with the nested
 * JobServiceEngine, whose work-item calls catch that exception. The engine keeps the current
 * JobParameters behind a lock. onStartJob stores them and starts processing, and onStopJob clears
 * them; after that, dequeueWork and complete do nothing.
 */
package androidx.core.app;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * {@link JobIntentService} that ignores {@link SecurityException} thrown while dequeuing or
 * completing work.
 */
@RestrictTo(LIBRARY)
public abstract class FixedJobIntentService extends JobIntentService {

    @RequiresApi(26)
    static final class FixedJobServiceEngineImpl extends JobServiceEngine
            implements CompatJobEngine {
        /**
         * Service that receives the work; its class loader is applied to the extras of each
         * dequeued intent.
         */
        final JobIntentService service;
        /**
         * Guards jobParameters so the work thread and onStopJob do not use it at the same time.
         */
        final Object lock = new Object();
        /**
         * Null before onStartJob and after onStopJob; dequeueWork and complete check for null
         * under the lock before using it.
         */
        JobParameters jobParameters;

        final class WrapperWorkItem implements GenericWorkItem {
            final JobWorkItem workItem;

            WrapperWorkItem(JobWorkItem jobWorkItem) {
                workItem = jobWorkItem;
            }

            @Override
            public void complete() {
                // If the job was stopped first, the item is not completed; a SecurityException
                // from completeWork is printed and dropped.
                synchronized (lock) {
                    if (jobParameters != null) {
                        try {
                            jobParameters.completeWork(workItem);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public Intent getIntent() {
                return workItem.getIntent();
            }
        }

        FixedJobServiceEngineImpl(JobIntentService jobIntentService) {
            super(jobIntentService);
            service = jobIntentService;
        }

        @Override
        public IBinder compatGetBinder() {
            return getBinder();
        }

        @Override
        public boolean onStartJob(JobParameters jobParameters) {
            // Set before processing starts so the first dequeueWork sees the parameters; returning
            // true keeps the job alive while work runs asynchronously.
            this.jobParameters = jobParameters;
            service.ensureProcessorRunningLocked(false);
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters jobParameters) {
            // Current work is stopped before the parameters are cleared, and its boolean tells the
            // framework whether to reschedule the job.
            boolean result = service.doStopCurrentWork();
            synchronized (lock) {
                this.jobParameters = null;
            }
            return result;
        }

        @Override
        public GenericWorkItem dequeueWork() {
            JobWorkItem jobWorkItem;
            synchronized (lock) {
                if (jobParameters == null) {
                    return null;
                }
                try {
                    // A SecurityException here is handled like an empty queue, so the caller
                    // simply gets null.
                    jobWorkItem = jobParameters.dequeueWork();
                } catch (SecurityException e) {
                    e.printStackTrace();
                    jobWorkItem = null;
                }
            }
            if (jobWorkItem != null) {
                // Extras are unmarshalled with the service's class loader so Parcelable extras of
                // app classes can be read.
                jobWorkItem.getIntent().setExtrasClassLoader(service.getClassLoader());
                return new WrapperWorkItem(jobWorkItem);
            }
            return null;
        }
    }

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Below API 26, mJobImpl stays as super.onCreate left it, and only the overriding
        // dequeueWork guards it.
        if (Build.VERSION.SDK_INT >= 26) {
            mJobImpl = new FixedJobServiceEngineImpl(this);
        }
    }
}
