/*
 * A Runnable that logs a message under the host's tag and then asks the host's jobs object to
 * reschedule its work.
 */
package app.rescheduler;

import app.logging.Logger;

public final class WorkRescheduler
  implements Runnable
{
  public final ReschedulerHost host;
  
  public WorkRescheduler(ReschedulerHost rescheduler)
  {
    host = rescheduler;
  }
  
  @Override
  public final void run()
  {
    Logger.get().log(ReschedulerHost.TAG, "onInitializeTasks(): Rescheduling work");
    host.jobs.reschedule();
  }
}
