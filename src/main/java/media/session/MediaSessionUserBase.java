/*
 * Stores a package name, pid and uid. equals treats a negative pid as matching any pid, and
 * hashCode covers the package and uid only.
 */
package media.session;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public class MediaSessionUserBase {
  public String packageName;
  public int pid;
  public int uid;

  public MediaSessionUserBase(String packageName, int pid, int uid) {
    this.packageName = packageName;
    this.pid = pid;
    this.uid = uid;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Subclasses pass this check too, so a base instance and an API 28 instance with the same
    // fields compare equal.
    if (!(obj instanceof MediaSessionUserBase)) {
      return false;
    }
    MediaSessionUserBase other = (MediaSessionUserBase) obj;
    // Example: pid -1 against pid 1234, with the same package and uid, compares equal.
    if (pid < 0 || other.pid < 0) {
      // If either pid is negative, compare package name and uid only.
      return TextUtils.equals(packageName, other.packageName) && uid == other.uid;
    }
    return TextUtils.equals(packageName, other.packageName)
        && pid == other.pid
        && uid == other.uid;
  }

  @Override
  public final int hashCode() {
    // pid is left out so that users equal under the negative-pid rule still share a hash.
    return ObjectsCompat.hash(packageName, uid);
  }
}
