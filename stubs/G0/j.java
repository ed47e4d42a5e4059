package G0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.Objects;

/** Stand-in for Google's data transport: schedules uploads through Android's JobScheduler. */
public final class j {
    private final Context a;

    public j(Context a) {
        this.a = a;
    }

    /** Schedules an upload of the context; unless forced, a job already waiting for it stays. */
    public void a(A0.l_2 context, int attempt, boolean force) {
        JobScheduler scheduler = (JobScheduler) a.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int id = Objects.hash(a.getPackageName(), context.a, context.b);
        if (!force && scheduler.getPendingJob(id) != null) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", context.a);
        extras.putInt("priority", context.b);
        extras.putInt("attemptNumber", attempt);
        // The runtime's own job service runs the upload; this stand-in only schedules it.
        scheduler.schedule(new JobInfo.Builder(id, new ComponentName(a, "G0.JobInfoSchedulerService"))
                .setMinimumLatency(30000L * attempt)
                .setExtras(extras)
                .build());
    }
}
