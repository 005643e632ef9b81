/*
 * Immutable holder of an enabled flag, a verbose flag and an integer level; DEFAULT has everything
 * off and the level at zero.
 */
package logging;

public final class Flags {

  public static final Flags DEFAULT = new Flags(false, false, 0);

  public final boolean enabled;
  public final boolean verbose;
  public final int level;

  public Flags(boolean enabled, boolean verbose, int level) {
    this.enabled = enabled;
    this.verbose = verbose;
    this.level = level;
  }
}
