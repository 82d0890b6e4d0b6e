package app.di;

/**
 * Gathers Callback and the application-level interfaces under one base type.
 */
public abstract class ApplicationComponentBase implements Callback,
        pd.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
    ud.a_2{
}
