package app.di;

/**
 * Groups the service-level interfaces under a single base type and adds no members of its own.
 */
public abstract class ServiceComponentBase implements od.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    ud.a_2{

}
