/*
 * Identifies a remote media-session user by package name, pid and uid, and delegates equals and
 * hashCode to an impl chosen at construction. Both constructors reject a null or empty package
 * name. The RemoteUserInfo constructor always builds the API 28 impl; the string constructor picks
 * it only when SDK_INT is at least 28, and the base impl otherwise.
 */
package media.session;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Embeds a process ID for a remote process (if we know it) and a package name belonging to a
 * remote process.
 */
public final class MediaSessionUser {
  public MediaSessionUserBase impl;

  public MediaSessionUser(@NonNull MediaSessionManager.RemoteUserInfo userInfo) {
    // RemoteUserInfo exists only from API 28, so this constructor is only usable there.
    String packageName = MediaSessionUserApi28.packageNameOf(userInfo);
    // A null package throws NullPointerException before the emptiness check runs.
    Objects.requireNonNull(packageName, "package shouldn't be null");
    if (TextUtils.isEmpty(packageName)) {
      throw new IllegalArgumentException("packageName should be nonempty");
    }
    impl = new MediaSessionUserApi28(userInfo);
  }

  public MediaSessionUser(@NonNull String packageName, int pid, int uid) {
    Objects.requireNonNull(packageName, "package shouldn't be null");
    if (TextUtils.isEmpty(packageName)) {
      throw new IllegalArgumentException("packageName should be nonempty");
    }
    if (Build.VERSION.SDK_INT >= 28) {
      impl = new MediaSessionUserApi28(packageName, pid, uid);
    } else {
      impl = new MediaSessionUserBase(packageName, pid, uid);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaSessionUser)) {
      return false;
    }
    MediaSessionUser other = (MediaSessionUser) obj;
    // Equality follows MediaSessionUserBase, so a negative pid on either side leaves pid out of
    // the comparison.
    return impl.equals(other.impl);
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, since the impl hash leaves out pid.
    return impl.hashCode();
  }
}
