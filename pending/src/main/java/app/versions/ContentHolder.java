/*
 * Holds one target object fixed at construction: a new HashSet, an ev2 or an sr1. The callbacks
 * a_7 and d cast the target to sr1 and clear or replace its B field while holding that object's
 * monitor. LibraryVersionSet reads the HashSet form as a shared, lockable set.
 */
package app.versions;

import g8.r_2;

import java.util.HashSet;

import app.async.dl;
import app.async.ev2;
import app.async.fv2;
import app.async.og1;
import app.async.ph1;
import app.async.ql;
import app.async.sr1;
import app.async.ty0;

public final class ContentHolder implements og1, ph1 {
    public static volatile ContentHolder INSTANCE;
    public final Object target;

    public ContentHolder() {
        this.target = new HashSet<>();
    }

    public ContentHolder(ev2 current) {
        this.target = current;
    }

    public ContentHolder(sr1 holder) {
        this.target = holder;
    }

    @Override
    public final void a_7() {
        sr1 holder = (sr1) this.target;
        // Locks the same sr1 monitor as d, so clearing B never interleaves with d's set-then-b()
        // steps.
        synchronized (holder) {
            holder.B = null;
        }
    }

    @Override
    public final void d(Object source) {
        sr1 holder = (sr1) this.target;
        synchronized (holder) {
            ((sr1) this.target).B = (ty0) source;
            dl flag = ql.Q2;
            // The holder's w is copied into the new B only when the value read for ql.Q2 is true;
            // b() runs either way.
            if (((Boolean) r_2.d.c.a(flag)).booleanValue()) {
                ((sr1) this.target).B.r.a = ((sr1) this.target).w;
            }
            ((sr1) this.target).B.b();
        }
    }

    @Override
    public final void e(Object source) {
        fv2 listener = (fv2) source;
    }
}
