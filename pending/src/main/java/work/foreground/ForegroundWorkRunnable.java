/*
 * Looks up one work spec by id and records it on processor when it exists and has constraints.
 * Under processor.v it puts the spec in y, adds it to z and then passes all of z to A.b. A missing
 * spec or one without constraints leaves processor untouched.
 */
package work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import model.WorkSpec;
import model.WorkSpecDao;
import model.WorkSpecDaoImpl;

/** Loads a work spec and, when it qualifies, adds it to the dispatcher's tracked specs. */
public final class ForegroundWorkRunnable implements Runnable {

  public final a_2 processor;
  public final WorkDatabase database;
  public final String workSpecId;

  public ForegroundWorkRunnable(
      a_2 processor,
      WorkDatabase database,
      String workSpecId) {
    this.processor = processor;
    this.database = database;
    this.workSpecId = workSpecId;
  }

  @Override
  public final void run() {
    WorkSpecDao workSpecDao = database.p();
    // The cast assumes database.p() returns WorkSpecDaoImpl; any other DAO type throws
    // ClassCastException.
    WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(workSpecId);
    if (workSpec != null && workSpec.hasConstraints()) {
      // The map put, set add and b call run as one step for any other code that locks processor.v.
      synchronized (processor.v) {
        processor.y.put(workSpecId, workSpec);
        processor.z.add(workSpec);
        processor.A.b(processor.z);
      }
    }
  }
}
