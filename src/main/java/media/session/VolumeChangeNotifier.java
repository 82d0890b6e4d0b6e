/*
 * An abstract notifier whose nested Callback receives the notifier itself when the volume changes.
 */
package media.session;

/** Volume Changed Notifier */
public abstract class VolumeChangeNotifier {

  public abstract static class Callback {
    public abstract void onVolumeChanged(VolumeChangeNotifier notifier);
  }
}
