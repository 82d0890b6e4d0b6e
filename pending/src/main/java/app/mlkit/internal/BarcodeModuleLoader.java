/*
 * Holds per-Context state for loading an optional module. The constructor records package and app
 * identifiers, calls ModuleInitializer.initialize, submits two ModuleTask jobs to the shared
 * TaskRunner, and then computes remoteVersion. The static moduleNames map is built once at class
 * load and decides whether that version lookup runs.
 */
package app.mlkit.internal;

import android.content.Context;

import app.async.TaskFactory;
import app.tasks.ModuleTask;
import app.util.AppIdResolver;
import app.util.ModuleOptions;
import app.util.TaskRunner;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class BarcodeModuleLoader {
    public static final ModuleNameMap moduleNames;
    public static ModuleDescriptor sharedDescriptor;
    public final String appId;
    public final String packageName;
    public final ResultListener listener;
    public final HashMap moduleCache = new HashMap();
    public final ModuleOptions options;
    public final String moduleKey;
    public final ModuleTask primaryTask;
    public final ModuleTask fallbackTask;
    public final int remoteVersion;

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        // getClass throws NullPointerException on a null element, so this loop checks each entry;
        // both literals are non-null, so the loop passes.
        for (int i = 0; i < 2; i++) {
            entries[i].getClass();
        }
        moduleNames = new ModuleNameMap(entries);
    }

    public BarcodeModuleLoader(Context context, ModuleOptions moduleOptions, ResultListener resultListener, String moduleKey) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appId = AppIdResolver.resolve(context);
        this.options = moduleOptions;
        this.listener = resultListener;
        ModuleInitializer.initialize();
        this.moduleKey = moduleKey;
        // PrimaryTaskCallable receives this while construction is still under way. remoteVersion
        // is assigned only afterwards, so it is not yet set when the task is submitted.
        this.primaryTask = (ModuleTask) TaskRunner.getInstance().execute(new PrimaryTaskCallable(this));
        this.fallbackTask = (ModuleTask) TaskRunner.getInstance().execute(new TaskFactory(moduleOptions, 1));
        // A moduleKey absent from moduleNames yields -1. A present key passes its mapped String to
        // DynamiteModule.d, and that int is stored.
        this.remoteVersion = moduleNames.containsKey(moduleKey) ? DynamiteModule.d(context, (String) moduleNames.get(moduleKey), false) : -1;
    }
}
