/*
 * Defers sending an intent: run passes the stored Intent to the manager's intentSender on
 * whichever thread executes the task.
 */
package app.split.install;

import android.content.Intent;

public final class IntentTask implements Runnable {
  public final Intent intent;
  public final ModuleManager manager;

  public IntentTask(ModuleManager manager, Intent intent) {
    this.manager = manager;
    this.intent = intent;
  }

  @Override
  public final void run() {
    ModuleManager moduleManager = manager;
    Intent intent = this.intent;
    moduleManager.intentSender.send(intent);
  }
}
