/*
 * Registers a periodic system job that restarts the keep-alive service on each run when the stored
 * motion status is running or paused. init must be called to schedule the job; after that
 * AliveJobService runs on the system's schedule.
 */
package com.hw.hayward.utils;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.hw.hayward.service.AlarmManagerService;

/**
 * 运动保活：系统周期性执行任务，运动中（进行或暂停）时重新拉起保活服务
 */
public class JobSchedulerManager {
    private static final int JOB_ID = 1;
    private static final long JOB_PERIOD = 15 * 60 * 1000;
    private static JobSchedulerManager instance;

    public static synchronized JobSchedulerManager getInstance() {
        if (instance == null) {
            instance = new JobSchedulerManager();
        }
        return instance;
    }

    public void init(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(JOB_PERIOD)
                .build();
        // Scheduling again with the same JOB_ID replaces the earlier job rather than adding a
        // second one.
        jobScheduler.schedule(jobInfo);
    }

    public static class AliveJobService extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            // 运动状态：1运动中 2暂停 3已结束
            int motionStatus = SharedPreferencesUtils.getMotionStatus(getApplicationContext());
            if (motionStatus == 1 || motionStatus == 2) {
                startService(new Intent(this, AlarmManagerService.class));
            }
            // false tells the system the work is already finished, so jobFinished is never needed.
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // false means a stopped run is not rescheduled as a retry.
            return false;
        }
    }
}
