/*
 * A MediaSessionUserBase that also accepts a platform RemoteUserInfo and copies its package name,
 * pid and uid. Equality and hashing come from the base class unchanged.
 */
package media.session;

import android.media.session.MediaSessionManager;

public final class MediaSessionUserApi28 extends MediaSessionUserBase {

  public MediaSessionUserApi28(String packageName, int pid, int uid) {
    super(packageName, pid, uid);
    // The instance is discarded; only its construction matters.
    new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  public MediaSessionUserApi28(MediaSessionManager.RemoteUserInfo userInfo) {
    // All three fields are copied out, so no reference to userInfo is kept.
    super(userInfo.getPackageName(), userInfo.getPid(), userInfo.getUid());
  }

  /**
   * MediaSessionUser uses this to check the package name before it builds an instance.
   */
  public static String packageNameOf(MediaSessionManager.RemoteUserInfo rui) {
    return rui.getPackageName();
  }
}
