/*
 * Schedules an exact wake-up alarm for a work spec and keeps one integer alarm ID per work spec in
 * the database. setAlarm reuses the stored ID when there is one. Otherwise it takes the next value
 * of a counter preference, advances the counter and records the new mapping. cancelAlarm and
 * setExactAlarm build the PendingIntent from the same request code and intent, so they address the
 * same alarm.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import workmodel.Preference;
import workmodel.PreferenceDaoSource;
import workmodel.SystemIdInfo;

import workmodel.WorkSpecDao;

import workutils.IdGenerator;

import worklog.Logger;

import workimpl.WorkManagerBase;

public final class AlarmScheduler {

    public static final String TAG = Logger.createTag("Alarms");

    public static void setAlarm(@NonNull Context ctx, @NonNull WorkManagerBase wm, @NonNull String workSpecId, long triggerAt) {
        WorkDatabase wdb = wm.workDatabase;
        WorkSpecDao dao    = (WorkSpecDao) wdb.m();
        SystemIdInfo systemIdInfo   = dao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            // The stored ID is kept; any live alarm under it is cancelled first, then set again
            // for the new time.
            cancelAlarm(ctx, workSpecId, systemIdInfo.systemId);
            setExactAlarm(ctx, workSpecId, systemIdInfo.systemId, triggerAt);
        } else {
            int alarmId = 0;
            // The counter's read and write are locked on IdGenerator.class, so two callers in this
            // process that lock that object never get the same ID.
            synchronized (IdGenerator.class) {
                wdb.c();
                try {
                    Long nextId = ((PreferenceDaoSource) wdb.l()).getLongValue("next_alarm_manager_id");
                    int nextIdValue = 0;
                    if (nextId != null) {
                        nextIdValue = nextId.intValue();
                    }
                    alarmId = nextIdValue;

                    // The counter wraps. A stored 41 gives alarm 41 and stores 42. A stored
                    // Integer.MAX_VALUE gives that ID and stores 0. An absent value counts as 0.
                    int newNextId = nextIdValue;
                    if (newNextId == Integer.MAX_VALUE) {
                        newNextId = 0;
                    } else {
                        newNextId++;
                    }
                    ((PreferenceDaoSource) wdb.l()).insertPreference(new Preference("next_alarm_manager_id", newNextId));
                    wdb.j();
                } finally {
                    // Placed in finally so it runs even when reading or writing the counter
                    // throws.
                    wdb.g();
                }
            }
            dao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
            setExactAlarm(ctx, workSpecId, alarmId, triggerAt);
        }
    }

    public static void cancelAlarm(@NonNull Context ctx, @NonNull String workSpecId, int id) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        PendingIntent  intent   = PendingIntent.getService(ctx, id,
                androidx.work.impl.background.systemalarm.a_2.b(ctx, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (intent != null && alarmManager != null) {
            Logger logger = Logger.get();
            String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(id));
            logger.debug();
            alarmManager.cancel(intent);
        }
    }

    public static void setExactAlarm(@NonNull Context ctx, @NonNull String workSpecId, int id, long triggerAt) {
        AlarmManager alarmManager   = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        PendingIntent  pendingIntent = PendingIntent.getService(ctx, id,
                androidx.work.impl.background.systemalarm.a_2.b(ctx, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
